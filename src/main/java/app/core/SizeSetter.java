/*
 * Shows a double on a label. The cast truncates toward zero, so 12.9 becomes 12 before
 * TextUtil.formatNumber formats it.
 */
package app.core;

final public class SizeSetter extends app.util.callback.primitive.ObjDoubleAction<app.ui.component.graphic.TextLabel> {

    public SizeSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.TextLabel label, double value) {
        label.setText(app.geom.TextUtil.formatNumber((long) value));
    }
}
