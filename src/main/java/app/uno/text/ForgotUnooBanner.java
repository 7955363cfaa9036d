package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Two-line banner. The "\n" in each string breaks before "Unoo!", except Portuguese, which breaks
 * before "o Unoo!". The constructor ignores its strings argument.
 */
public class ForgotUnooBanner extends LocalizedText {
    public ForgotUnooBanner(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "Forgot\nUnoo!";
    }

    @Override
    public String spanish() {
        return "Olvidé\nUnoo!";
    }

    @Override
    public String filipino() {
        return "Nakalimutan\nUnoo!";
    }

    @Override
    public String french() {
        return "Oublié\nUnoo!";
    }

    @Override
    public String indonesian() {
        return "Lupa\nUnoo!";
    }

    @Override
    public String japanese() {
        return "未だに\nUnoo!";
    }

    @Override
    public String portuguese() {
        return "Esqueci\no Unoo!";
    }

    @Override
    public String russian() {

        return "Еще нет\nUnoo!";
    }

    @Override
    public String thai() {
        return "ยัง\nUnoo!";
    }

    @Override
    public String vietnamese() {
        return "Chưa\nUnoo!";
    }
}
