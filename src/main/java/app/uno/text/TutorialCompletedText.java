/*
 * Returns a tutorial-completed banner. English, Spanish, Filipino, Indonesian and Portuguese split
 * it over two lines with \n, while French, Japanese, Russian, Thai and Vietnamese return a single
 * line.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class TutorialCompletedText extends LocalizedText {
    public TutorialCompletedText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "TUTORIAL\nCOMPLETED"; //ENG
    }

    @Override
    public String spanish() {
        return "TUTORIAL\ncompleto"; //ES
    }

    @Override
    public String filipino() {
        return "TUTORIAL\nKUMPLETO"; // PH
    }

    @Override
    public String french() {
        // A single-line value, so it occupies one line where the English banner takes two.
        return "TERMINER"; // FR
    }

    @Override
    public String indonesian() {
        return "TUTORIAL\nSELESAI"; // ID
    }

    @Override
    public String japanese() {
        return "仕上げ";   // JP
    }

    @Override
    public String portuguese() {
        return "TUTORIAL\nCONCLUÍDO"; // PT
    }

    @Override
    public String russian() {
        return "ФИНИШ";
    }

    @Override
    public String thai() {
        return "เสร็จสิ้น"; // TH
    }

    @Override
    public String vietnamese() {
        return "HOÀN THÀNH"; // vn
    }
}
