package app.moregames;

public class MoreGameController extends app.ui.widget.Widget<MoreGameController> {
    /**
     * populateIcons appends to this list and does not clear it.
     */
    public util.collect.ObjectList<MoreGameIcon> icons = new util.collect.ObjectList<MoreGameIcon>();

}
