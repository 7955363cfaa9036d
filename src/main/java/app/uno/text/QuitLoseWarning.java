/*
 * Provides the warning that quitting counts as a loss, as a LocalizedText with one override per
 * language, and no literal ends with punctuation.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class QuitLoseWarning extends LocalizedText {

    public QuitLoseWarning(LocalizedStrings owner) {}

    @Override
    public String english() {
        // Callers that want a period or other closing mark after this sentence must add it
        // themselves, since none is included in any language.
        return "If you quit, you will lose";
    }

    @Override
    public String spanish() {
        return "Si te rindes, perderás";
    }

    @Override
    public String filipino() {
        return "Kung susuko ka, talo ka";
    }

    @Override
    public String french() {
        return "Si vous arrêtez, vous perdrez";
    }

    @Override
    public String indonesian() {
        return "Jika Anda berhenti, Anda akan kalah";
    }

    @Override
    public String japanese() {
        return "やめると負けます";
    }

    @Override
    public String portuguese() {
        return "Se você desistir, você perderá";
    }

    @Override
    public String russian() {
        return "Если вы сдадитесь, вы проиграете";
    }

    /**
     * Thai has no literal of its own and returns english(), so Thai players see the English
     * sentence.
     */
    @Override
    public String thai() {
        return english();
    }

    @Override
    public String vietnamese() {
        return "Nếu thoát, bạn sẽ bị phạt";
    }

}
