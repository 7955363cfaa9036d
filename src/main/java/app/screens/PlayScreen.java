package app.screens;

import app.core.GameServices;

/**
 * Final overrides map onEnter, onOpen, onDisabled and onHide to onStopped, onStarted, onHidden and
 * onShown. The hidden full-screen button (GameServices.achievements) hides on enter and shows on
 * disable.
 */
public abstract class PlayScreen<TPlayScreen extends PlayScreen>
        extends UiComponent<TPlayScreen> {

    @Override
    public final void onEnter() {
        GameServices.achievements.hide();
        onStopped();
    }

    @Override
    public final void onOpen() {
        fadeInTween(GameServices.leaderboards);
        onStarted();
    }

    @Override
    public final void onDisabled() {
        GameServices.achievements.show();
        onHidden();
    }

    @Override
    public final void onHide() {
        fadeOutTween(GameServices.leaderboards);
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
