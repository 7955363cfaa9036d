package app.core;

final public class NumberTextSetter extends app.util.callback.primitive.ObjDoubleAction<app.ui.component.graphic.TextLabel> {

    public NumberTextSetter() {
    }

    @Override
    final public void accept(app.ui.component.graphic.TextLabel label, double value) {
        label.setText(app.geom.TextUtil.formatNumber((long) value));
    }
}
