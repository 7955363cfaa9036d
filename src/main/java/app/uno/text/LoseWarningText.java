/*
 * Holds a warning about starting a new game as ten fixed sentences. Each sentence is returned as
 * is, with no trailing punctuation and no amount or other value inserted, and nothing in this
 * class adds one.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class LoseWarningText extends LocalizedText
{
    /**
     * The strings parameter goes unused; construction only runs the no-argument superclass
     * constructor, so the text does not depend on it.
     */
    public LoseWarningText(LocalizedStrings strings) { super(); }

    @Override public String english() { return "If you play a new game, you will lose"; }
    @Override public String spanish() { return "Jugar un nuevo partido te costará"; }
    @Override public String filipino() { return "Ang paglalaro ng bagong tugma ay magastos sa iyo"; }
    @Override public String french() { return "Si vous jouez à un nouveau jeu, vous perdez"; }
    @Override public String indonesian() { return "Memainkan pertandingan baru akan merugikan Anda"; }
    @Override public String japanese() { return "新しいゲームをプレイすると、あなたは失われます"; }
    @Override public String portuguese() { return "Jogar uma nova partida vai custar-lhe"; }
    @Override public String russian() { return "Если вы играете в новую игру, вы проигрываете"; }
    @Override public String thai() { return "หากคุณเล่นเกมใหม่คุณจะแพ้"; }
    @Override public String vietnamese() { return "Nếu bạn chơi ván mới, bạn sẽ bị mất"; }
}
