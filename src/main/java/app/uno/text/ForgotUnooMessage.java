package app.uno.text;

import app.locale.text.Drawable;

/**
 * One-line message in ten languages with no styling. The word "Unoo" is kept untranslated in every
 * variant, matching UnooTitle. The constructor ignores its locale argument.
 */
public class ForgotUnooMessage extends Drawable {
    public ForgotUnooMessage(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return "You forgot Unoo";
    }

    @Override
    public String getSpanish() {
        return "Te olvidaste de Unoo";
    }

    @Override
    public String getFilipino() {
        return "Nakalimutan mo Unoo";
    }

    @Override
    public String getFrench() {
        return "Tu oublies Unoo";
    }

    @Override
    public String getIndonesian() {
        return "Anda Lupa Unoo";
    }

    @Override
    public String getJapanese() {
        return "あなたは忘れています Unoo";
    }

    @Override
    public String getPortuguese() {
        return "Você esqueceu Unoo";
    }

    @Override
    public String getRussian() {
        return "BТы забыл Unoo";
    }

    @Override
    public String getThai() {
        return "คุณลืม Unoo";
    }

    @Override
    public String getVietnamese() {
        return "Bạn quên Unoo";
    }
}
