package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Exit question in plain strings with no styling. Some languages ask about leaving the game,
 * others only about leaving. Japanese ends with a full-width question mark. The constructor
 * ignores its strings argument.
 */
public class ExitConfirmPrompt extends LocalizedText {
    public ExitConfirmPrompt(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "Want to exit?";
    }

    @Override
    public String spanish() {
        return "Quieres salir?";
    }

    @Override
    public String filipino() {
        return "Nais bang lumabas?";
    }

    @Override
    public String french() {
        return "Vous souhaitez quitter le jeu?";
    }

    @Override
    public String indonesian() {
        return "Mau keluar?";
    }

    @Override
    public String japanese() {
        return "ゲームを終了しますか？";
    }

    @Override
    public String portuguese() {
        return "Quer sair?";
    }

    @Override
    public String russian() {
        return "Вы хотите выйти из игры?";
    }

    @Override
    public String thai() {
        return "คุณต้องการออกจากเกมหรือไม่?";
    }

    @Override
    public String vietnamese() {
        return "Bạn muốn thoát game?";
    }
}
