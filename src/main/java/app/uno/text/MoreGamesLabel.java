/*
 * Supplies the more-games button label in each supported language as a fixed uppercase literal
 * overriding LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class MoreGamesLabel extends LocalizedText {

    public MoreGamesLabel(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "MORE GAMES";
    }

    @Override
    public String spanish() {
        return "MÁS JUEGOS";
    }

    /**
     * The Filipino and Indonesian literals run to three words, against two in English, which
     * matters if a fixed-width button holds this label.
     */
    @Override
    public String filipino() {
        return "MARAMI PANG LARO";
    }

    @Override
    public String french() {
        return "AUTRE JEU";
    }

    @Override
    public String indonesian() {
        return "LEBIH BANYAK PERMAINAN";
    }

    @Override
    public String japanese() {
        return "その他のゲーム";
    }

    @Override
    public String portuguese() {
        return "MAIS JOGOS";
    }

    @Override
    public String russian() {
        return "ДРУГАЯ ИГРА";
    }

    @Override
    public String thai() {
        return "เกมอื่น ๆ";
    }

    @Override
    public String vietnamese() {
        return "TRÒ CHƠI KHÁC";
    }

}
