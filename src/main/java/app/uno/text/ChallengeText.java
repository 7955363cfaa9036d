/*
 * Gives the label for a challenge action. Only english() holds a literal; every other language
 * method delegates to it, so each language gets the same uppercase text. Editing the English
 * string changes all ten results, and adding a translation means replacing one delegation with its
 * own literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ChallengeText extends LocalizedText {

    public ChallengeText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "CHALLENGE"; // ENG
    }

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
