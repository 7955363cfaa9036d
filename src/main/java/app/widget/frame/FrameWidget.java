/*
 * Abstract component base that adds a per-frame update hook to WidgetBase's forwarding to stage.
 */
package app.widget.frame;

import app.widget.WidgetBase;

/**
 * A part of a scene object that is stepped once per frame through update.
 */
public abstract class FrameWidget<TWidget extends FrameWidget> extends WidgetBase<TWidget> {

    public abstract void update();
}
