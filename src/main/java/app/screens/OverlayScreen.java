package app.screens;

/**
 * onActivate is left empty, so resumeTop does nothing for overlays.
 */
public abstract class OverlayScreen<TScreen extends OverlayScreen> extends UiComponent<TScreen> {
    @Override
    public void onActivate() {
    }
}
