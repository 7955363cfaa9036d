/*
 * Gives the word for the colour blue in each language, as fixed literals or by delegating to
 * english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class BlueLabel extends LocalizedText
{
    /**
     * The strings parameter is ignored; construction only calls super().
     */
    public BlueLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "blue"; }
    @Override public String spanish() { return "azul"; }
    @Override public String filipino() { return "bughaw"; }
    @Override public String french() { return "bleu"; }
    @Override public String indonesian() { return "biru"; }
    /**
     * Japanese, Russian and Thai return english(), so they show "blue" and follow any edit to the
     * English literal.
     */
    @Override public String japanese() { return english(); }
    @Override public String portuguese() { return "azul"; }
    @Override public String russian() { return english(); }
    @Override public String thai() { return english(); }
    @Override public String vietnamese() { return "xanh"; }
}
