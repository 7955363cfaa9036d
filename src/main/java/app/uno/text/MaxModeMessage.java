/*
 * Holds the message reporting the maximum mode as a LocalizedText template; every language's
 * result, including the three that delegate to english(), contains the {num} token.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class MaxModeMessage extends LocalizedText {

    public MaxModeMessage(LocalizedStrings owner) {}

    @Override
    public String english() {
        // No substitution happens here: the token comes back as written, and it must stay spelled
        // exactly {num} in each literal for any caller-side replacement to find it.
        return "Max mode is {num}!";
    }

    @Override
    public String spanish() {
        return "El modo máximo es {num}!";
    }

    @Override
    public String filipino() {
        return "Ang max mode ay {num}!";
    }

    @Override
    public String french() {
        return "Le mode Max est {num}!";
    }

    @Override
    public String indonesian() {
        return "Mode maks adalah {num}!";
    }

    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return "O modo máximo é {num}!";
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
        return "Số chế độ tối đa là {num}!";
    }

}
