/*
 * Shows a rewarded-video screen with Fail and Success buttons and reports the result. show()
 * stores the listener, hides the loading screen and reveals this widget. The Fail button, the
 * Success button or the desktop back key in update then restores the loading screen, hides the
 * widget and calls the listener with false or true.
 */
package app.ads;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.geom.Listener;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

public class VideoRewardController extends Widget<VideoRewardController> {
    /**
     * Replaced on every show; both callbacks dereference it, so they must only run after show()
     * has set it.
     */
    public Listener listener;
    /**
     * Reports false; update also reaches it when the back key is pressed.
     */
    public VoidAction failCallback = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.loadingScreen.setVisible(true);
            setVisible(false);
            listener.onChanged(false);
        }
    };

    public VoidAction successCallback = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.loadingScreen.setVisible(true);
            setVisible(false);
            listener.onChanged(true);
        }
    };

    @Override
    public void onStart() {
        stage.newChildImage(GameServices.whiteImage).resetRegion();
        stage.newChildLabel("Show\nVideoReward\nAd").setScale(2f).setY(200f).setColor(ActorStyles.TEXT_COLOR);
        // Fail sits at x -150 and Success at x 150, both at y -100. The two 240-wide buttons
        // therefore span -270..-30 and 30..270, leaving a 60-unit gap.
        stage.newButton(GameServices.whiteImage, failCallback).show().getFirstImage()
                .setSizeXY(240f, 120f).setX(-150f).setY(-100f)
                .setColor(ActorStyles.BUTTON_COLOR)
                .createLabel("Fail")
                .setFontScale(2f)
                .setColor(ActorStyles.FAIL_COLOR);
        stage.newButton(GameServices.whiteImage, successCallback).show().getFirstImage()
                .setSizeXY(240f, 120f).setX(150f).setY(-100f)
                .setColor(ActorStyles.BUTTON_COLOR)
                .createLabel("Success")
                .setFontScale(2f)
                .setColor(ActorStyles.SUCCESS_COLOR);
    }

    @Override
    public void update() {
        // With no skip flag, pressing desktopBackKey fails the reward on the first call after show(),
        // reporting false.
        if (Debug.isKeyJustPressed(ActorStyles.backKeys.desktopBackKey)) {
            failCallback.invoke();
        }
    }

    public void show(Listener listener) {
        this.listener = listener;
        GameServices.loadingScreen.setVisible(false);
        setVisible(true);
    }
}
