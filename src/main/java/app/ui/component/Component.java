/*
 * Abstract widget base whose constructor stores the given text actor in the inherited stage field.
 */
package app.ui.component;

import app.screen.TextActor;
import app.widget.WidgetBase;

public abstract class Component< TComponent extends Component > extends WidgetBase< TComponent > {

    public Component(TextActor stage) {
        this.stage = stage;
    }
}
