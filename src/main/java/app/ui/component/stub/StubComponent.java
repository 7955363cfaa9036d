/*
 * Component built with a null stage whose setBackground and onAttach throw a NullPointerException
 * whenever they are called.
 */
package app.ui.component.stub;

import app.ui.component.Component;

public class StubComponent extends Component<StubComponent> {
    public void setBackground(com.badlogic.gdx.graphics.g2d.Batch drawable) {
        throw null;
    }

    protected StubComponent() {
        super(null);
    }

    public void onAttach() {
        throw null;
    }
}
