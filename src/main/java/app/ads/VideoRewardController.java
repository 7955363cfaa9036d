package app.ads;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.geom.Listener;
import app.util.callback.VoidAction;
import ui.widget.Widget;

/**
 * Reports the outcome through the listener from the latest show(): false from Fail, true from
 * Success.
 */
public class VideoRewardController extends Widget<VideoRewardController> {
    public Listener listener;
    public VoidAction failCallback = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.inputManager.setVisible(true);
            setActive(false);
            // show() must have set the listener before either callback runs.
            listener.onChanged(false);
        }
    };

    public VoidAction successCallback = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.inputManager.setVisible(true);
            setActive(false);
            listener.onChanged(true);
        }
    };

    @Override
    public void enableRestart() {
        stage.findChild(GameServices.appVersion).resetRegion();
        stage.createNamed("Show\nVideoReward\nAd").setOpacity(2f).setY(200f).setColor(ActorStyles.TEXT_COLOR);
        stage.createButton(GameServices.appVersion, failCallback).show().getBounds()
                .setSizeXY(240f, 120f).setX(-150f).setY(-100f)
                .setColor(ActorStyles.BUTTON_COLOR)
                .createTextNamed("Fail")
                .setSpacing2(2f)
                .setColor(ActorStyles.FAIL_COLOR);
        stage.createButton(GameServices.appVersion, successCallback).show().getBounds()
                .setSizeXY(240f, 120f).setX(150f).setY(-100f)
                .setColor(ActorStyles.BUTTON_COLOR)
                .createTextNamed("Success")
                .setSpacing2(2f)
                .setColor(ActorStyles.SUCCESS_COLOR);
    }

    @Override
    public void clearDestroyOnComplete() {
        // With no skip flag, a set testFlag fails the reward on the first call after show(),
        // reporting false.
        if (Debug.isFlagSet(ActorStyles.flags.testFlag)) {
            failCallback.invoke();
        }
    }

    public void show(Listener listener) {
        // Replaces any earlier listener, so only the latest caller gets the result.
        this.listener = listener;
        GameServices.inputManager.setVisible(false);
        setActive(true);
    }
}
