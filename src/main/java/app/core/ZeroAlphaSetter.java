/*
 * Component action that sets the custom alpha of any component to 0, making it fully transparent.
 */
package app.core;

final public class ZeroAlphaSetter extends app.util.callback.primitive.ComponentAction {

    public ZeroAlphaSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        component.setCustomAlpha(0f);
    }
}
