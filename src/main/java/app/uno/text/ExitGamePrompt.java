/*
 * Returns the exit-game confirmation question in each supported language as a fixed uppercase
 * literal, overriding the per-language methods of LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ExitGamePrompt extends LocalizedText {

    public ExitGamePrompt(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "EXIT GAME?";
    }

    @Override
    public String spanish() {
        return "SALIR DEL JUEGO?";
    }

    @Override
    public String filipino() {
        return "HALIMBAWA ANG LARO?";
    }

    @Override
    public String french() {
        return "QUITTER LE JEU?";
    }

    @Override
    public String indonesian() {
        return "KELUAR PERMAINAN?";
    }

    /**
     * Japanese ends with a full-width question mark, while the other nine overrides end with an
     * ASCII one, so anything that inspects the last character sees different code points.
     */
    @Override
    public String japanese() {
        return "ゲームをやめる？";
    }

    @Override
    public String portuguese() {
        return "SAIR DO JOGO?";
    }

    @Override
    public String russian() {
        return "ВЫЙТИ ИЗ ИГРЫ?";
    }

    @Override
    public String thai() {
        return "ออกจากเกม?";
    }

    @Override
    public String vietnamese() {
        return "THOÁT GAME?";
    }

}
