package app.uno.text;

import app.locale.text.Drawable;

/**
 * Two-line banner. The "\n" in each string breaks before "Unoo!", except Portuguese, which breaks
 * before "o Unoo!". The constructor ignores its locale argument.
 */
public class ForgotUnooBanner extends Drawable {
    public ForgotUnooBanner(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return "Forgot\nUnoo!";
    }

    @Override
    public String getSpanish() {
        return "Olvidé\nUnoo!";
    }

    @Override
    public String getFilipino() {
        return "Nakalimutan\nUnoo!";
    }

    @Override
    public String getFrench() {
        return "Еще нет\nUnoo!";
    }

    @Override
    public String getIndonesian() {
        return "Lupa\nUnoo!";
    }

    @Override
    public String getJapanese() {
        return "未だに\nUnoo!";
    }

    @Override
    public String getPortuguese() {
        return "Esqueci\no Unoo!";
    }

    @Override
    public String getRussian() {

        return "Еще нет\nUnoo!";
    }

    @Override
    public String getThai() {
        return "ยัง\nUnoo!";
    }

    @Override
    public String getVietnamese() {
        return "Chưa\nUnoo!";
    }
}
