package app.core;

final public class HalfAlphaSetter extends app.util.callback.primitive.ComponentAction {

    public HalfAlphaSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        // Uses alpha 0.35, not one half, despite the class name.
        component.setCustomAlpha(0.35f);
    }
}
