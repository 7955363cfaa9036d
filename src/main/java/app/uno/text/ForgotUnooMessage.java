package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * One-line message in ten languages with no styling. The word "Unoo" is kept untranslated in every
 * variant, matching UnooTitle. The constructor ignores its strings argument.
 */
public class ForgotUnooMessage extends LocalizedText {
    public ForgotUnooMessage(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "You forgot Unoo";
    }

    @Override
    public String spanish() {
        return "Te olvidaste de Unoo";
    }

    @Override
    public String filipino() {
        return "Nakalimutan mo Unoo";
    }

    @Override
    public String french() {
        return "Tu oublies Unoo";
    }

    @Override
    public String indonesian() {
        return "Anda Lupa Unoo";
    }

    @Override
    public String japanese() {
        return "あなたは忘れています Unoo";
    }

    @Override
    public String portuguese() {
        return "Você esqueceu Unoo";
    }

    @Override
    public String russian() {
        return "Ты забыл Unoo";
    }

    @Override
    public String thai() {
        return "คุณลืม Unoo";
    }

    @Override
    public String vietnamese() {
        return "Bạn quên Unoo";
    }
}
