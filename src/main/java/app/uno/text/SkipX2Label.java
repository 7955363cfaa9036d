/*
 * Every non-English method returns english(), so all ten languages show "SKIP X2" and one edit
 * changes them all.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class SkipX2Label extends LocalizedText
{
    /**
     * The strings parameter is ignored; only the no-argument superclass constructor runs.
     */
    public SkipX2Label(LocalizedStrings strings) { super(); }

    @Override public String english() { return "SKIP X2"; }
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
