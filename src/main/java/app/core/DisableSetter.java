/*
 * Component action that hides the graphic of whatever component it is applied to.
 */
package app.core;

final public class DisableSetter extends app.util.callback.primitive.ComponentAction {

    public DisableSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.GraphicComponent component) {
        component.setGraphicVisible(false);
    }
}
