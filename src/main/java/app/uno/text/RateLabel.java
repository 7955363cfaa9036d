/*
 * Every non-English method delegates to english(), so all ten languages return the same "Rate" and
 * one edit updates every language.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RateLabel extends LocalizedText
{
    /**
     * The strings parameter is unused; construction only calls super().
     */
    public RateLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "Rate"; }
    @Override public String spanish() { return english(); }
    @Override public String filipino() { return english(); }
    @Override public String french() { return english(); }
    @Override public String indonesian() { return english(); }
    @Override public String japanese() { return english(); }
    @Override public String portuguese() { return english(); }
    @Override public String russian() { return english(); }
    @Override public String thai() { return english(); }
    @Override public String vietnamese() { return english(); }
}
