/*
 * One entry of the more-games list as MoreGameScreen parses it: a name, an icon address and a
 * store package address.
 */
package app.moregames;

public class CrossGameInfo {
    public String name;
    public String iconUrl;
    public String packageUrl;

    public CrossGameInfo(String name, String iconUrl, String packageUrl) {

        this.name = name;
        this.iconUrl = iconUrl;
        this.packageUrl = packageUrl;
    }
}
