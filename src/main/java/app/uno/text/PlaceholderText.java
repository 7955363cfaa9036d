package app.uno.text;

import app.locale.text.Drawable;

/**
 * Every non-English getter returns getEnglish(), so editing the single string at the bottom
 * changes the text for all ten languages at once. The constructor ignores its locale argument.
 */
public class PlaceholderText extends Drawable {

    public PlaceholderText(LocalizedStrings locale){

    }

    @Override
    public String getSpanish() {
        return getEnglish();
    }

    @Override
    public String getFilipino() {
        return getEnglish();
    }

    @Override
    public String getFrench() {
        return getEnglish();
    }

    @Override
    public String getIndonesian() {
        return getEnglish();
    }

    @Override
    public String getJapanese() {
        return getEnglish();
    }

    @Override
    public String getPortuguese() {
        return getEnglish();
    }

    @Override
    public String getRussian() {
        return getEnglish();
    }

    @Override
    public String getThai() {
        return getEnglish();
    }

    @Override
    public String getVietnamese() {
        return getEnglish();
    }

    @Override
    public String getEnglish() {
        return "TEMP";
    }
}
