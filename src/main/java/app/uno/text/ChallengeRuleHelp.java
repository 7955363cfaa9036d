/*
 * Builds the help text for challenging a +4 by joining plain text with segments passed through
 * ActorStyles.highlight, emphasize and warn. Each language method builds its string anew on every
 * call. The japanese, russian and thai methods return english() instead of their own text. Spaces
 * and periods sit inside or outside the styled segments depending on the language, so an edit must
 * keep each one where the neighbouring text expects it.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class ChallengeRuleHelp extends LocalizedText {

    public ChallengeRuleHelp (LocalizedStrings strings){}

    /**
     * The trailing space of the emphasized sentence is inside its styled segment, so the warned
     * sentence follows with no separator added outside the styling.
     */
    @Override public String english(){ return"If a player "+ ActorStyles.highlight("played a +4 on you")+", you can challenge. "+
            ActorStyles.emphasize("If you're right, they draw 4 cards. ")+ ActorStyles.warn("If you're wrong, you draw 6 cards!")+" If you don't challenge, you draw 4 cards as usual."; }

    /**
     * Here the period and space come after the emphasized segment rather than inside it, unlike
     * the English version.
     */
    @Override public String spanish(){ return"Si un jugador jugó un "+ ActorStyles.highlight("+4 contigo")+", puedes desafiar. "+
            ActorStyles.emphasize("Si tienes razón, roban 4 cartas")+ ". "+ ActorStyles.warn("Si te equivocas, ¡robas 6 cartas!")+
            " Si no desafías, robas 4 cartas como de costumbre."; }

    @Override public String filipino(){ return "Kung ang isang manlalaro ay nagpatugtog ng isang "+ ActorStyles.highlight("+4 sa iyo")+", maaari kang hamunin. "+
            ActorStyles.emphasize("Kung tama ka, gumuhit sila ng 4 na card.")+ " "+ ActorStyles.warn("Kung nagkamali ka, gumuhit ka ng 6 na card!")+
            " Kung hindi ka hamunin, gumuhit ka ng 4 na card tulad ng dati."; }

    @Override public String french(){ return "Si un joueur a joué un "+ ActorStyles.highlight("+4 sur vous")+", vous pouvez défier. "+
            ActorStyles.emphasize("Si vous avez raison, ils tirent 4 cartes.")+ " "+ ActorStyles.warn("Si vous vous trompez, vous piochez 6 cartes!")+
            " Si vous ne défiez pas, vous piochez 4 cartes comme d'habitude."; }

    @Override public String indonesian(){ return "Jika seorang pemain memainkan "+ ActorStyles.highlight("+4 pada Anda")+", Anda bisa menantang. "+
            ActorStyles.emphasize("Jika Anda benar, mereka menarik 4 kartu.")+ " "+ ActorStyles.warn("Jika Anda salah, Anda menarik 6 kartu!")+
            " Jika Anda tidak menantang, Anda menarik 4 kartu seperti biasa."; }

    /**
     * Delegates to english(), so a Japanese reader gets the full English sentence with the same
     * three styled segments.
     */
    @Override public String japanese(){ return english(); }

    @Override public String portuguese(){ return "Se um jogador jogou "+ ActorStyles.highlight("+4 em você")+", você pode desafiar. "+
            ActorStyles.emphasize("Se você estiver certo, eles compram 4 cartas.")+ " "+ ActorStyles.warn("Se você estiver errado, você compra 6 cartas!")+
            " Se você não desafiar, você compra 4 cartas como de costume."; }

    @Override public String russian(){ return english(); }

    @Override public String thai(){ return english(); }

    /**
     * The space before the warning sits inside the warned segment, so the emphasized sentence and
     * the warning are joined with nothing between them outside the styling.
     */
    @Override public String vietnamese(){ return "Nếu một "+ ActorStyles.highlight("người đánh bạn lá +4")+", bạn có thể thách đấu. "+
            ActorStyles.emphasize("Nếu bạn đúng, họ phải rút 4 lá.")+
            ActorStyles.warn(" Nếu không, bạn phải rút 6 lá!")+" Nếu không thách đấu, bạn rút 4 lá như thường lệ."; }
}
