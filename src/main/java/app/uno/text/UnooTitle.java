/*
 * Every getter returns the same literal "UNOO!", so the title does not change with language. Each
 * getter holds its own literal instead of calling english(), so a change must be made in all ten.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Only the implicit no-argument constructor exists.
 */
public class UnooTitle extends LocalizedText {

    @Override
    public String english() {
        return "UNOO!";
    }

    @Override
    public String spanish() {
        return "UNOO!";
    }

    @Override
    public String filipino() {
        return "UNOO!";
    }

    @Override
    public String french() {
        return "UNOO!";
    }

    @Override
    public String indonesian() {
        return "UNOO!";
    }

    @Override
    public String japanese() {
        return "UNOO!";
    }

    @Override
    public String portuguese() {
        return "UNOO!";
    }

    @Override
    public String russian() {
        return "UNOO!";
    }

    @Override
    public String thai() {
        return "UNOO!";
    }

    @Override
    public String vietnamese() {
        return "UNOO!";
    }
}
