package app.uno.text;

import app.locale.text.Drawable;

/**
 * Cash label in ten languages. Several return the English "CASH:" unchanged. Unlike SpinTimerLabel
 * there is no space after the colon. The constructor ignores its locale argument.
 */
public class CashLabel extends Drawable {

    public CashLabel(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return "CASH:";
    }

    @Override
    public String getSpanish() {
        return "EFECTIVO:";
    }

    @Override
    public String getFilipino() {
        return "CASH:";
    }

    @Override
    public String getFrench() {
        return "ARGENT:";
    }

    @Override
    public String getIndonesian() {
        return "TUNAI:";
    }

    @Override
    public String getJapanese() {
        return "CASH:";
    }

    @Override
    public String getPortuguese() {
        return "DINHEIRO:";
    }

    @Override
    public String getRussian() {
        return "CASH:";
    }

    @Override
    public String getThai() {
        return "CASH:";
    }

    @Override
    public String getVietnamese() {
        return "TIỀN:";
    }
}
