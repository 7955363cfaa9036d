package app.screens;

/**
 * onBack is left empty, so handleBack does nothing for overlays.
 */
public abstract class OverlayScreen<TScreen extends OverlayScreen> extends UiComponent<TScreen> {
    @Override
    public void onBack() {
    }
}
