/*
 * Single-argument action specialised to act on a graphic component.
 */
package app.util.callback.primitive;

import app.util.callback.ArgAction;
import app.ui.component.graphic.GraphicComponent;

public abstract class ComponentAction extends ArgAction<GraphicComponent> {
}
