/*
 * Provides the connecting status label as a LocalizedText, with one override per supported
 * language.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ConnectingLabel extends LocalizedText {

    public ConnectingLabel(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "Connecting";
    }

    @Override
    public String spanish() {
        return "Conectando";
    }

    @Override
    public String filipino() {
        return "Kumokonekta";
    }

    @Override
    public String french() {
        return "De liaison";
    }

    @Override
    public String indonesian() {
        return "Menghubungkan";
    }

    /**
     * Japanese, Russian and Thai have no text of their own and delegate to english(), so any
     * change to the English literal also shows for these three languages.
     */
    @Override
    public String japanese() {
        return english();
    }

    @Override
    public String portuguese() {
        return "Conectando";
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
        return "Đang kết nối";
    }

}
