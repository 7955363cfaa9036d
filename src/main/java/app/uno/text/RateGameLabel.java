/*
 * Every language except English returns english(), so all ten show one English title and changing
 * that single literal changes them all.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RateGameLabel extends LocalizedText
{
    /**
     * The strings argument is never read; only the no-argument superclass constructor runs.
     */
    public RateGameLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "RATE GAME UNOO CLASSIC"; }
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
