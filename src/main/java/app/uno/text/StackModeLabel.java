/*
 * Names the stack game mode; Spanish, Filipino, Indonesian and Portuguese return "Stack" as their
 * own literal instead of delegating to english(), so they don't follow edits to the English text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class StackModeLabel extends LocalizedText
{
    /**
     * The strings argument is unused.
     */
    public StackModeLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "Stack"; }
    @Override public String spanish() { return "Stack"; }
    @Override public String filipino() { return "Stack"; }
    @Override public String french() { return "Incrémentale"; }
    @Override public String indonesian() { return "Stack"; }
    @Override public String japanese() { return "増分"; }
    @Override public String portuguese() { return "Stack"; }
    @Override public String russian() { return "Инкрементальный"; }
    @Override public String thai() { return "เพิ่มขึ้น"; }
    @Override public String vietnamese() { return "Cộng dồn"; }
}
