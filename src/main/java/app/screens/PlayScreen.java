package app.screens;

import app.core.GameServices;

/**
 * Final overrides map onEnter, onOpen, onDisabled and onHide to onStopped, onStarted, onHidden and
 * onShown. The hidden full-screen button (GameServices.hiddenLayer) hides on enter and shows on
 * disable.
 */
public abstract class PlayScreen<TPlayScreen extends PlayScreen>
        extends UiComponent<TPlayScreen> {

    @Override
    public final void onEnter() {
        GameServices.hiddenLayer.hide();
        onStopped();
    }

    @Override
    public final void onOpen() {
        fadeInTween(GameServices.playBgLayer);
        onStarted();
    }

    @Override
    public final void onDisabled() {
        GameServices.hiddenLayer.show();
        onHidden();
    }

    @Override
    public final void onHide() {
        fadeOutTween(GameServices.playBgLayer);
        onShown();
    }

    public void onStopped() {
    }

    public void onStarted() {
    }

    public void onShown() {
    }

    public void onHidden() {
    }
}
