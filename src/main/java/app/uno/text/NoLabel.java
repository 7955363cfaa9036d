/*
 * Gives the "No" answer in each language, as literals or by delegating to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NoLabel extends LocalizedText
{
    /**
     * The strings argument is ignored.
     */
    public NoLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "No"; }
    @Override public String spanish() { return "No"; }
    @Override public String filipino() { return "Hindi"; }
    @Override public String french() { return "Non"; }
    @Override public String indonesian() { return "Tidak"; }
    /**
     * Japanese, Russian and Thai return english(), so they display "No" and follow any change to
     * the English literal.
     */
    @Override public String japanese() { return english(); }
    @Override public String portuguese() { return "Não"; }
    @Override public String russian() { return english(); }
    @Override public String thai() { return english(); }
    @Override public String vietnamese() { return "Không"; }
}
