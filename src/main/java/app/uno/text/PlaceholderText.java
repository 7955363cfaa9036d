package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Every non-English getter returns english(), so editing the single string at the bottom
 * changes the text for all ten languages at once. The constructor ignores its strings argument.
 */
public class PlaceholderText extends LocalizedText {

    public PlaceholderText(LocalizedStrings strings){

    }

    @Override
    public String spanish() {
        return english();
    }

    @Override
    public String filipino() {
        return english();
    }

    @Override
    public String french() {
        return english();
    }

    @Override
    public String indonesian() {
        return english();
    }

    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return english();
    }

    @Override
    public String russian() {
        return english();
    }

    @Override
    public String thai() {
        return english();
    }

    @Override
    public String vietnamese() {
        return english();
    }

    @Override
    public String english() {
        return "TEMP";
    }
}
