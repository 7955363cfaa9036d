/*
 * Supplies the classic-mode title as a LocalizedText; each override keeps the same Latin-letter
 * prefix and adds a translated word, and the class relies on the implicit no-argument constructor.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ClassicTitle extends LocalizedText {

    @Override
    public String english() {
        return "UNOO CLASSIC";
    }

    @Override
    public String spanish() {
        return "UNOO CLÁSICO";
    }

    /**
     * Filipino and Portuguese repeat the English suffix as separate literals, so editing english()
     * does not change what they return.
     */
    @Override
    public String filipino() {
        return "UNOO CLASSIC";
    }

    @Override
    public String french() {
        return "UNOO CLASSIQUE";
    }

    @Override
    public String indonesian() {
        return "UNOO CLASIK";
    }

    @Override
    public String japanese() {
        return "UNOO クラシック";
    }

    @Override
    public String portuguese() {
        return "UNOO CLASSIC";
    }

    @Override
    public String russian() {
        return "UNOO КЛАССИЧЕСКИЙ";
    }

    @Override
    public String thai() {
        return "UNOO คลาสสิก";
    }

    @Override
    public String vietnamese() {
        return "UNOO CỔ ĐIỂN";
    }

}
