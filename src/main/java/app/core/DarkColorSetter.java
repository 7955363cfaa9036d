/*
 * Component action that gives any graphic component passed to it the ActorStyles dark color.
 */
package app.core;

final public class DarkColorSetter extends app.util.callback.primitive.ComponentAction {

    public DarkColorSetter() {
    }

    @Override
    public void accept(app.ui.component.graphic.GraphicComponent component) {
        component.setCustomColor(ActorStyles.DARK_COLOR);
    }
}
