/*
 * Component action that gives any graphic component passed to it the ActorStyles bright color.
 */
package app.core;

final public class BrightColorSetter extends app.util.callback.primitive.ComponentAction {

    public BrightColorSetter() {
    }

    @Override
    public void accept(app.ui.component.graphic.GraphicComponent component) {
        component.setCustomColor(ActorStyles.BRIGHT_COLOR);
    }
}
