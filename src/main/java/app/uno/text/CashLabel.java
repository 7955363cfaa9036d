package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Cash label in ten languages. Several return the English "CASH:" unchanged. Unlike SpinTimerLabel
 * there is no space after the colon. The constructor ignores its strings argument.
 */
public class CashLabel extends LocalizedText {

    public CashLabel(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "CASH:";
    }

    @Override
    public String spanish() {
        return "EFECTIVO:";
    }

    @Override
    public String filipino() {
        return "CASH:";
    }

    @Override
    public String french() {
        return "ARGENT:";
    }

    @Override
    public String indonesian() {
        return "TUNAI:";
    }

    @Override
    public String japanese() {
        return "CASH:";
    }

    @Override
    public String portuguese() {
        return "DINHEIRO:";
    }

    @Override
    public String russian() {
        return "CASH:";
    }

    @Override
    public String thai() {
        return "CASH:";
    }

    @Override
    public String vietnamese() {
        return "TIỀN:";
    }
}
