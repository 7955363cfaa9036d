package app.uno.text;

import app.locale.text.Drawable;

/**
 * The title string is identical in every language. There is no constructor, so only the default
 * one exists, unlike the classes that take a LocalizedStrings.
 */
public class UnooTitle extends Drawable {

    @Override
    public String getEnglish() {
        return "UNOO!";
    }

    @Override
    public String getSpanish() {
        return "UNOO!";
    }

    @Override
    public String getFilipino() {
        return "UNOO!";
    }

    @Override
    public String getFrench() {
        return "UNOO!";
    }

    @Override
    public String getIndonesian() {
        return "UNOO!";
    }

    @Override
    public String getJapanese() {
        return "UNOO!";
    }

    @Override
    public String getPortuguese() {
        return "UNOO!";
    }

    @Override
    public String getRussian() {
        return "UNOO!";
    }

    @Override
    public String getThai() {
        return "UNOO!";
    }

    @Override
    public String getVietnamese() {
        return "UNOO!";
    }
}
