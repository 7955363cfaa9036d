/*
 * Returns the same title literal for all ten languages, overriding each LocalizedText method
 * separately, and uses the implicit no-argument constructor.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class Unoo2020Title extends LocalizedText {

    @Override
    public String english() {
        // Each override repeats the literal instead of calling english(), so a title change must
        // be made in all ten methods.
        return "UNOO 2020";
    }

    @Override
    public String spanish() {
        return "UNOO 2020";
    }

    @Override
    public String filipino() {
        return "UNOO 2020";
    }

    @Override
    public String french() {
        return "UNOO 2020";
    }

    @Override
    public String indonesian() {
        return "UNOO 2020";
    }

    @Override
    public String japanese() {
        return "UNOO 2020";
    }

    @Override
    public String portuguese() {
        return "UNOO 2020";
    }

    @Override
    public String russian() {
        return "UNOO 2020";
    }

    @Override
    public String thai() {
        return "UNOO 2020";
    }

    @Override
    public String vietnamese() {
        return "UNOO 2020";
    }

}
