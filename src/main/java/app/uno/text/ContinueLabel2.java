/*
 * Supplies a yes/no style "continue?" prompt as ten fixed literals, each ending in a question
 * mark, with Japanese using the full-width form.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ContinueLabel2 extends LocalizedText
{
    /**
     * The strings parameter is ignored; only the superclass's no-argument constructor runs.
     */
    public ContinueLabel2(LocalizedStrings strings) { super(); }

    @Override public String english() { return "CONTINUE?"; }
    @Override public String spanish() { return "SEGUIR?"; }
    @Override public String filipino() { return "NILALAMAN?"; }
    @Override public String french() { return "CONTINUER?"; }
    @Override public String indonesian() { return "TERUS?"; }
    @Override public String japanese() { return "継続する？"; }
    @Override public String portuguese() { return "CONTINUAR?"; }
    @Override public String russian() { return "ПРОДОЛЖАТЬ?"; }
    @Override public String thai() { return "ดำเนินการต่อ?"; }
    @Override public String vietnamese() { return "TIẾP TỤC?"; }
}
