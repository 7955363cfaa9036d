/*
 * Supplies the "BEGIN" caption as ten fixed literals, one overriding method per language that
 * LocalizedText defines.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class BeginLabel extends LocalizedText
{
    /**
     * The strings argument is never read; only the no-argument superclass constructor runs, so any
     * value, null included, is accepted.
     */
    public BeginLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "BEGIN"; }
    @Override public String spanish() { return "EMPEZAR"; }
    @Override public String filipino() { return "MAGLABI"; }
    @Override public String french() { return "COMMENCER"; }
    @Override public String indonesian() { return "MULAI"; }
    @Override public String japanese() { return "ベギン"; }
    @Override public String portuguese() { return "INÍCIO"; }
    @Override public String russian() { return "НАЧАТЬ"; }
    @Override public String thai() { return "เริ่ม"; }
    @Override public String vietnamese() { return "BẮT ĐẦU"; }
}
