/*
 * Gives an uppercase draw-match label. english() is the single source, and the other nine language
 * methods return its result, so all languages show identical text until one of them gets its own
 * literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class DrawMatchText extends LocalizedText {

    public DrawMatchText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "DRAW MATCH"; // ENG
    }


    /**
     * Calling english() instead of copying the literal keeps this result in step with any edit to
     * the English text.
     */
    @Override
    public String spanish() {
        return english();
    }

    @Override
    public String filipino() {
        return english();
    }

    @Override
    public String french() {
        return english();
    }

    @Override
    public String indonesian() {
        return english();
    }

    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return english();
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
        return english();
    }

}
