package app.core;

final public class DimAlphaSetter extends app.util.callback.primitive.ComponentAction {

    public DimAlphaSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        // Alpha 0.35 dims the component; touchability is left unchanged.
        component.setCustomAlpha(0.35f);
    }
}
