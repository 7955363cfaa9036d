/*
 * Supplies a closing phrase about playing a bet in ten languages as constants overriding
 * LocalizedText methods. The Latin-script and Cyrillic versions start in lowercase. None has a
 * leading space, so text placed before the phrase must supply the space between them, and every
 * version ends with "!".
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PlayBetLabel extends LocalizedText {

    public PlayBetLabel (LocalizedStrings strings){}

    @Override public String english(){ return"to play this bet!"; }

    @Override public String spanish(){ return"para jugar esta apuesta!"; }

    @Override public String filipino(){ return "upang i-play ang taya na ito!"; }

    @Override public String french(){ return "pour jouer ce pari!"; }

    @Override public String indonesian(){ return "untuk memainkan taruhan ini!"; }

    @Override public String japanese(){ return"このレベルのベッティングをプレイするには!"; }

    @Override public String portuguese(){ return "para jogar esta aposta!"; }

    @Override public String russian(){ return "сыграть в эту ставку!"; }

    @Override public String thai(){ return "เพื่อเล่นเดิมพันนี้!"; }

    @Override public String vietnamese(){ return "để chơi mức cược này!"; }
}
