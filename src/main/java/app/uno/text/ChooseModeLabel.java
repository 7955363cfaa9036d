/*
 * Provides the mode-selection heading; every language except Vietnamese returns the same English
 * text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ChooseModeLabel extends LocalizedText
{
    /**
     * Accepts a strings argument that it never uses.
     */
    public ChooseModeLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "CHOOSE MODE"; }
    /**
     * These copies repeat the literal instead of calling english(), so editing english() leaves
     * them unchanged and each must be edited on its own.
     */
    @Override public String spanish() { return "CHOOSE MODE"; }
    @Override public String filipino() { return "CHOOSE MODE"; }
    @Override public String french() { return "CHOOSE MODE"; }
    @Override public String indonesian() { return "CHOOSE MODE"; }
    @Override public String japanese() { return "CHOOSE MODE"; }
    @Override public String portuguese() { return "CHOOSE MODE"; }
    @Override public String russian() { return "CHOOSE MODE"; }
    @Override public String thai() { return "CHOOSE MODE"; }
    @Override public String vietnamese() { return "CHỌN CHẾ ĐỘ CHƠI"; }
}
