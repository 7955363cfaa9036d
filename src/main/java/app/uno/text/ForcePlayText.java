/*
 * Gives an uppercase force-play label. Only english() returns a literal, and the other nine
 * methods delegate to it, so all ten languages share one value.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ForcePlayText extends LocalizedText {
    public ForcePlayText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "FORCE PLAY"; // ENG
    }

    @Override
    public String spanish() {
        return english();
    }

    /**
     * The language tag after the call changes nothing; the result is still the English text.
     */
    @Override
    public String filipino() {
        return english(); // PH
    }

    @Override
    public String french() {
        return english(); // FR
    }

    @Override
    public String indonesian() {
        return english();
    }

    @Override
    public String japanese() {
        return english(); // JP
    }

    @Override
    public String portuguese() {
        return english(); // PT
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
