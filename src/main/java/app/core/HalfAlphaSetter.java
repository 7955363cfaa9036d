package app.core;

final public class HalfAlphaSetter extends app.util.callback.primitive.ComponentAction {

    public HalfAlphaSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        // Alpha 0.35 dims the component; touchability is left unchanged.
        component.setCustomAlpha(0.35f);
    }
}
