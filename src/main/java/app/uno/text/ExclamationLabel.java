/*
 * Returns a lone "!" for all ten languages, so the output never depends on the selected language.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ExclamationLabel extends LocalizedText
{
    /**
     * The strings argument is never read; only super() runs.
     */
    public ExclamationLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "!"; }
    @Override public String spanish() { return "!"; }
    @Override public String filipino() { return "!"; }
    @Override public String french() { return "!"; }
    @Override public String indonesian() { return "!"; }
    @Override public String japanese() { return "!"; }
    @Override public String portuguese() { return "!"; }
    @Override public String russian() { return "!"; }
    @Override public String thai() { return "!"; }
    @Override public String vietnamese() { return "!"; }
}
