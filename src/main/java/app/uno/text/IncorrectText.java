/*
 * Returns a short error exclamation per language. Spanish, Filipino, French, Indonesian,
 * Portuguese and Vietnamese have their own literals, while Japanese, Russian and Thai fall back to
 * english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class IncorrectText extends LocalizedText {

    public IncorrectText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "Incorrect!"; // ENG
    }

    @Override
    public String spanish() {
        return "¡Incorrecto!"; // ES
    }

    @Override
    public String filipino() {
        return "Mali!"; // PH
    }

    @Override
    public String french() {
        return "Incorrect!"; // FR
    }

    @Override
    public String indonesian() {
        return "Salah!"; // ID
    }

    /**
     * Falls back to english(), so editing the English literal also changes the Japanese result.
     */
    @Override
    public String japanese() {
        return english(); // jp
    }

    @Override
    public String portuguese() {
        return "Incorreta!"; // Pt
    }

    @Override
    public String russian() {
        return english(); // RUS
    }

    @Override
    public String thai() {
        return english(); // TH
    }

    @Override
    public String vietnamese() {
        return "Không đúng!"; // VIET
    }
}
