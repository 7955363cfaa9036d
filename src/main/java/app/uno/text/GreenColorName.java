/*
 * Gives the lowercase name of the color green for each supported language as a LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class GreenColorName extends LocalizedText {

    public GreenColorName(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "green";
    }

    @Override
    public String spanish() {
        return "verde";
    }

    @Override
    public String filipino() {
        return "berde";
    }

    @Override
    public String french() {
        return "vert";
    }

    @Override
    public String indonesian() {
        return "hijau";
    }

    /**
     * Japanese, Russian and Thai fall back to english() and so return "green" until they are given
     * their own literal.
     */
    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return "verde";
    }

    @Override
    public String russian() {
        return english();
    }

    @Override
    public String thai() {
        return english();
    }

    /**
     * Vietnamese returns a two-word phrase, the only result here that contains a space.
     */
    @Override
    public String vietnamese() {
        return "xanh lá";
    }

}
