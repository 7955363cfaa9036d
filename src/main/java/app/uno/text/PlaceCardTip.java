/*
 * Builds a two-line tutorial tip per language: a fixed prompt, a newline, a card description
 * passed through ActorStyles.highlight, then closing punctuation. The highlight call is made on
 * every invocation, so the string is composed anew each time rather than stored.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class PlaceCardTip extends LocalizedText
{
    /**
     * The strings argument is never read; only super() runs.
     */
    public PlaceCardTip(LocalizedStrings strings) { super(); }

    /**
     * The "\n" splits the tip into two lines; only the middle phrase goes through highlight, while
     * the prompt and the final "." are concatenated unchanged.
     */
    @Override public String english() { return "Click to place\n" + ActorStyles.highlight("this number 2 card") + "."; }
    @Override public String spanish() { return "Haga clic para colocar\n" + ActorStyles.highlight("la tarjeta con el numero 2") + "."; }
    @Override public String filipino() { return "I-click upang ilagay\n" + ActorStyles.highlight("ang number 2 card na ito") + "."; }
    @Override public String french() { return "Cliquez pour placer\n" + ActorStyles.highlight("la carte avec le numéro 2") + "."; }
    @Override public String indonesian() { return "Klik untuk menempatkan\n" + ActorStyles.highlight("kartu nomor 2 ini") + "."; }
    @Override public String japanese() { return "クリックして配置\n" + ActorStyles.highlight("番号2のカード") + "."; }
    @Override public String portuguese() { return "Pressione para bater\n" + ActorStyles.highlight("Este cartão tem o número 2") + "."; }
    @Override public String russian() { return "Нажмите, чтобы разместить\n" + ActorStyles.highlight("карта с номером 2") + "."; }
    @Override public String thai() { return "คลิกเพื่อวาง\n" + ActorStyles.highlight("การ์ดที่มีหมายเลข 2") + "."; }
    /**
     * Vietnamese appends " này ." after the highlighted phrase rather than just ".", so its tail
     * differs from the other nine.
     */
    @Override public String vietnamese() { return "Nhấn để đánh\n" + ActorStyles.highlight("lá bài này có số 2") + " này ."; }
}
