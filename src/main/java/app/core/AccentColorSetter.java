/*
 * Component action that gives any graphic component passed to it the ActorStyles accent color.
 */
package app.core;

final public class AccentColorSetter extends app.util.callback.primitive.ComponentAction {

    public AccentColorSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        component.setCustomColor(ActorStyles.ACCENT_COLOR);
    }
}
