/*
 * Gives the "Yes" answer in each language, as literals or by delegating to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class YesLabel extends LocalizedText
{
    /**
     * The strings argument is never read; only super() runs.
     */
    public YesLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "Yes"; }
    @Override public String spanish() { return "Si"; }
    @Override public String filipino() { return "Oo"; }
    @Override public String french() { return "Oui"; }
    @Override public String indonesian() { return "Iya"; }
    /**
     * Japanese, Russian and Thai return english(), so they display "Yes" and follow any edit to
     * the English literal.
     */
    @Override public String japanese() { return english(); }
    @Override public String portuguese() { return "Sim"; }
    @Override public String russian() { return english(); }
    @Override public String thai() { return english(); }
    @Override public String vietnamese() { return "Có"; }
}
