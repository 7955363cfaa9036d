/*
 * Supplies the label for an agreement button in each of the ten languages that LocalizedText asks
 * for. Each method returns a fixed literal, and several languages return the same short label as
 * English instead of a translated word.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class AgreeText extends LocalizedText {

    public AgreeText(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "OK"; //ENG
    }

    @Override
    public String spanish() {
        return "OK"; //ESP
    }

    @Override
    public String filipino() {
        return "OK"; // ph
    }

    /**
     * Returns a full phrase that is longer than the English label, so the text width differs by
     * language.
     */
    @Override
    public String french() {
        return "Se mettre d'accord"; // FR
    }

    @Override
    public String indonesian() {
        return "OK"; //ID
    }

    @Override
    public String japanese() {
        return "同意する";
    }

    @Override
    public String portuguese() {
        return "OK"; // PT
    }

    @Override
    public String russian() {
        return "Согласен";
    }

    @Override
    public String thai() {
        return "ตกลง";
    }

    @Override
    public String vietnamese() {
        return "Đồng ý"; // vn
    }
}
