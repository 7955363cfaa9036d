/*
 * Supplies a one-sentence hint that a +4 card can be played to a chosen player, in ten languages,
 * with the target phrase passed through ActorStyles.highlight. The japanese, russian and thai
 * methods return english() instead of their own text.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class WildDrawFourHelp2 extends LocalizedText {

    public WildDrawFourHelp2 (LocalizedStrings strings){}

    /**
     * Only the English and Vietnamese versions add a period after the highlighted phrase; the
     * other versions with their own text end with the styled segment itself. Japanese, Russian and
     * Thai readers get the period too, through english().
     */
    @Override public String english(){ return "You can play a +4 card to a "+ ActorStyles.highlight("specific player")+"."; }

    @Override public String spanish(){ return "Puedes colocar una carta +4 a "+ ActorStyles.highlight("un jugador específico"); }

    @Override public String filipino(){ return "Maaari kang maglagay ng isang +4 card "+ ActorStyles.highlight("sa isang tukoy na manlalaro"); }

    @Override public String french(){ return "Vous pouvez placer une carte +4 sur "+ ActorStyles.highlight("un joueur spécifique"); }

    @Override public String indonesian(){ return "Anda dapat menempatkan kartu +4 ke "+ ActorStyles.highlight("pemain tertentu"); }

    @Override public String japanese(){ return english(); }

    @Override public String portuguese(){ return "Você pode colocar um cartão +4 para "+ ActorStyles.highlight("um jogador específico"); }

    @Override public String russian(){ return english(); }

    @Override public String thai(){ return english(); }

    @Override public String vietnamese(){ return "Bạn có thể đánh lá +4 với 1 "+ ActorStyles.highlight("người chơi cụ thể")+"."; }
}
