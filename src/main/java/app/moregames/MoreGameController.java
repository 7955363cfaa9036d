/*
 * Widget parent of the more-games icons, keeping them in the order they were added.
 */
package app.moregames;

public class MoreGameController extends app.widget.behavior.Widget<MoreGameController> {
    public util.collect.ObjectList<MoreGameIcon> icons = new util.collect.ObjectList<MoreGameIcon>();

}
