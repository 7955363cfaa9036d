package app.screens;

import app.core.GameServices;

/**
 * Final overrides map onEnter, onOpen, onDisabled and onHide to onStopped, onStarted, onHidden and
 * onShown. Achievement tracking stops on enter and starts on disable.
 */
public abstract class PlayScreen<TPlayScreen extends PlayScreen>
        extends UiComponent<TPlayScreen> {

    @Override
    public final void onEnter() {
        GameServices.achievements.stopTracking();
        onStopped();
    }

    @Override
    public final void onOpen() {
        fadeInTween(GameServices.leaderboards);
        onStarted();
    }

    @Override
    public final void onDisabled() {
        GameServices.achievements.startTracking();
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
