/*
 * Gives the name of the color yellow for each supported language as a LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class YellowColorName extends LocalizedText {

    public YellowColorName(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "yellow";
    }

    @Override
    public String spanish() {
        return "amarillo";
    }

    @Override
    public String filipino() {
        return "dilaw";
    }

    /**
     * French is the only literal that starts with a capital letter, so callers get "Jaune" exactly
     * as written.
     */
    @Override
    public String french() {
        return "Jaune";
    }

    @Override
    public String indonesian() {
        return "kuning";
    }


    /**
     * Japanese, Russian and Thai delegate to english(), so they return "yellow" until they are
     * given their own literal.
     */
    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return "amarelo";
    }

    @Override
    public String russian() {
        return english();
    }

    @Override
    public String thai() {
        return english();
    }

    @Override
    public String vietnamese() {
        return "vàng";
    }

}
