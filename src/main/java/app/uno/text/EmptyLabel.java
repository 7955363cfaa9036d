/*
 * Returns the empty string for all ten languages, so the label renders no text whatever language
 * is chosen while still being a LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class EmptyLabel extends LocalizedText
{
    /**
     * The strings argument is unused.
     */
    public EmptyLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return ""; }
    @Override public String spanish() { return ""; }
    @Override public String filipino() { return ""; }
    @Override public String french() { return ""; }
    @Override public String indonesian() { return ""; }
    @Override public String japanese() { return ""; }
    @Override public String portuguese() { return ""; }
    @Override public String russian() { return ""; }
    @Override public String thai() { return ""; }
    @Override public String vietnamese() { return ""; }
}
