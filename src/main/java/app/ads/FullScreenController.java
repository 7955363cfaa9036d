package app.ads;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

/**
 * show() hides input and activates the widget; closeCallback undoes both.
 */
public class FullScreenController extends Widget<FullScreenController> {
    // Set when the ad is shown, so the first check after showing is skipped
    public boolean skipCheck;
    public VoidAction closeCallback = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.loadingScreen.setVisible(true);
            setVisible(false);
        }
    };

    @Override
    public void onStart() {
        stage.newChildImage(GameServices.whiteImage).resetRegion();
        stage.newChildLabel("Show\nFullScreen\nAd").setScale(2f).setY(200f).setColor(ActorStyles.TEXT_COLOR);
        stage.newButton(GameServices.whiteImage, closeCallback).show().getFirstImage()
                .setSizeXY(240f, 120f)
                .setY(-200f)
                .setColor(ActorStyles.BUTTON_COLOR)
                .createLabel("Close")
                .setFontScale(2f)
                .setColor(ActorStyles.TEXT_COLOR);
    }

    @Override
    public void update() {
        // The first call after show() only clears skipCheck, so with desktopBackKey pressed the ad
        // auto-closes no earlier than the second call.
        if (skipCheck) skipCheck = false;
        else if (Debug.isKeyJustPressed(ActorStyles.backKeys.desktopBackKey)) {
            closeCallback.invoke();
        }
    }

    public void show() {
        GameServices.loadingScreen.setVisible(false);
        setVisible(true);
        skipCheck = true;
    }
}
