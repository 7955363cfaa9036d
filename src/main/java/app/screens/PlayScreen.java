package app.screens;

import app.core.GameServices;

/**
 * Final overrides map onEnter, onOpen, onDisabled and onHide to onScreenEnter, onScreenOpen, onScreenDisable and
 * onScreenHide. The hidden full-screen button (GameServices.hiddenLayer) hides on enter and shows on
 * disable.
 */
public abstract class PlayScreen<TPlayScreen extends PlayScreen>
        extends UiComponent<TPlayScreen> {

    @Override
    public final void onEnter() {
        GameServices.hiddenLayer.hide();
        onScreenEnter();
    }

    @Override
    public final void onOpen() {
        fadeInTween(GameServices.playBgLayer);
        onScreenOpen();
    }

    @Override
    public final void onDisabled() {
        GameServices.hiddenLayer.show();
        onScreenDisable();
    }

    @Override
    public final void onHide() {
        fadeOutTween(GameServices.playBgLayer);
        onScreenHide();
    }

    public void onScreenEnter() {
    }

    public void onScreenOpen() {
    }

    public void onScreenHide() {
    }

    public void onScreenDisable() {
    }
}
