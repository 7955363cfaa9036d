/*
 * Gives the players heading as fixed literals; Filipino writes "PLAYERS" directly instead of
 * calling english(), so it does not follow edits to the English text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PlayersLabel extends LocalizedText
{
    /**
     * The strings parameter is ignored.
     */
    public PlayersLabel(LocalizedStrings strings) { super(); }

    @Override public String english() { return "PLAYERS"; }
    @Override public String spanish() { return "JUGADORES"; }
    @Override public String filipino() { return "PLAYERS"; }
    @Override public String french() { return "JOUEUR"; }
    @Override public String indonesian() { return "PEMAIN"; }
    @Override public String japanese() { return "プレーヤー"; }
    @Override public String portuguese() { return "JOGADORAS"; }
    @Override public String russian() { return "игрок"; }
    @Override public String thai() { return "ผู้เล่น"; }
    @Override public String vietnamese() { return "NGƯỜI"; }
}
