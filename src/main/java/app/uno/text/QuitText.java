/*
 * Supplies a quit label in ten languages. Each label is a fixed literal returned by its own
 * method, with no delegation between languages.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class QuitText extends LocalizedText {

    public QuitText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        // Title case, unlike the uppercase labels in PlayNowText and WatchVideoText. The other
        // Latin-script entries here follow the same pattern.
        return "Quit"; // ENG
    }

    @Override
    public String spanish() {
        return "Dejar"; // ES
    }

    @Override
    public String filipino() {
        return "Tumahimik"; // PH
    }

    @Override
    public String french() {
        return "Sortie"; // FR
    }

    @Override
    public String indonesian() {
        return "Berhenti"; // ID
    }

    @Override
    public String japanese() {
        return "出口"; // jp
    }

    @Override
    public String portuguese() {
        return "Sair"; // pt
    }

    @Override
    public String russian() {
        return "Выход"; // Rus
    }

    @Override
    public String thai() {
        return "ออก"; // TH
    }

    @Override
    public String vietnamese() {
        return "Thoát"; // Vietnamese
    }
}
