/*
 * Widget for one more-games icon; it records the game name that populateIcons passes to it.
 */
package app.moregames;

public class MoreGameIcon extends app.widget.behavior.Widget<MoreGameIcon> {
    public String packageName;

    public MoreGameIcon setPackageAndIcon(String name, app.ui.component.graphic.ImageComponent icon) {
        this.packageName = name;
        return this;
    }
}
