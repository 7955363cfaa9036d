/*
 * Gives the word for the colour red in each language, as literals or by delegating to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RedLabel extends LocalizedText
{
    /**
     * The strings argument is ignored.
     */
    public RedLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "red"; }
    @Override public String spanish() { return "rojo"; }
    @Override public String filipino() { return "pula"; }
    @Override public String french() { return "rouge"; }
    @Override public String indonesian() { return "merah"; }
    /**
     * Japanese, Russian and Thai return english(), so they display "red" and track any edit to the
     * English literal.
     */
    @Override public String japanese() { return english(); }
    @Override public String portuguese() { return "vermelho"; }
    @Override public String russian() { return english(); }
    @Override public String thai() { return english(); }
    @Override public String vietnamese() { return "đỏ"; }
}
