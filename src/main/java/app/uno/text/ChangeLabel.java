/*
 * Returns the caption for changing cards in ten languages, each a fixed literal with no delegation
 * to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Declares no constructor, so Java supplies a public no-argument one, unlike the sibling labels
 * that take a LocalizedStrings argument.
 */
public class ChangeLabel extends LocalizedText
{
    @Override public String english() { return "Change"; }
    @Override public String spanish() { return "Cambio"; }
    @Override public String filipino() { return "Baguhin"; }
    @Override public String french() { return "Changer de carte"; }
    @Override public String indonesian() { return "Ganti"; }
    @Override public String japanese() { return "カードを変更する"; }
    @Override public String portuguese() { return "Mudança"; }
    @Override public String russian() { return "Сменить карты"; }
    @Override public String thai() { return "เปลี่ยนการ์ด"; }
    @Override public String vietnamese() { return "Đổi bài"; }
}
