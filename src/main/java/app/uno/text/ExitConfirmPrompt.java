package app.uno.text;

import app.locale.text.Drawable;

/**
 * Exit question in plain strings with no styling. Some languages ask about leaving the game,
 * others only about leaving. Japanese ends with a full-width question mark. The constructor
 * ignores its locale argument.
 */
public class ExitConfirmPrompt extends Drawable {
    public ExitConfirmPrompt(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return "Want to exit?";
    }

    @Override
    public String getSpanish() {
        return "Quieres salir?";
    }

    @Override
    public String getFilipino() {
        return "Nais bang lumabas?";
    }

    @Override
    public String getFrench() {
        return "Vous souhaitez quitter le jeu?";
    }

    @Override
    public String getIndonesian() {
        return "Mau keluar?";
    }

    @Override
    public String getJapanese() {
        return "ゲームを終了しますか？";
    }

    @Override
    public String getPortuguese() {
        return "Quer sair?";
    }

    @Override
    public String getRussian() {
        return "Вы хотите выйти из игры?";
    }

    @Override
    public String getThai() {
        return "คุณต้องการออกจากเกมหรือไม่?";
    }

    @Override
    public String getVietnamese() {
        return "Bạn muốn thoát game?";
    }
}
