/*
 * Shows a double as time text on a label. The value is truncated to a long, so 90.7 becomes 90,
 * and is then formatted by ActorStyles.TIME_FORMAT.
 */
package app.core;

final public class TimeTextSetter extends app.util.callback.primitive.ObjDoubleAction<app.ui.component.graphic.TextLabel> {

    public TimeTextSetter() {
    }

    @Override
    public void accept(app.ui.component.graphic.TextLabel label, double value) {
        label.setText(ActorStyles.TIME_FORMAT.format((long) value));
    }
}
