/*
 * Holds the label for starting play in ten languages. Each method returns its own literal with no
 * fallback to english(). Most entries are uppercase, while Filipino uses mixed case.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PlayNowText extends LocalizedText {
    public PlayNowText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "PLAY NOW"; // ENG
    }

    @Override
    public String spanish() {
        return "EMPEZAR A JUGAR"; // ES
    }

    @Override
    public String filipino() {
        // Unlike the uppercase entries, this one is mixed case, so the displayed case differs by
        // language.
        return "Simulan ang pag-play"; // PH
    }

    @Override
    public String french() {
        return "JOUE MAINTENANT"; // FR
    }

    @Override
    public String indonesian() {
        return "MULAI BERMAIN"; // ID
    }

    @Override
    public String japanese() {
        return "プレイを開始"; // jp
    }

    @Override
    public String portuguese() {
        return "JOGUE AGORA"; // PT
    }

    @Override
    public String russian() {
        return "НАЧАТЬ ИГРАТЬ";
    }

    @Override
    public String thai() {
        return "เริ่มเล่น"; //TH
    }

    @Override
    public String vietnamese() {
        return "CHƠI NGAY"; // vn
    }
}
