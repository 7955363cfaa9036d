/*
 * Each getter returns a fixed two-paragraph hint: a plain lead-in with one highlighted phrase,
 * then ",\n\n", then a second plain lead-in with another highlighted phrase. The double newline
 * makes the blank line, and the comma before it leaves the first paragraph open as one sentence
 * across the break.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class ColorChangeCardHelp extends LocalizedText {

    /**
     * The strings argument is never read. The text depends only on which getter is called.
     */
    public ColorChangeCardHelp(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        // English and seven other languages end right after the second highlight with a plain full
        // stop. Spanish and Vietnamese instead add a plain clause that allows the play only when
        // no other card can be played.
        return "You have "+ActorStyles.highlight("a change-color card")+",\n\n" +
                "you can "+ActorStyles.highlight("place this card whenever you want")+".";
    }

    @Override
    public String spanish() {
        return "Tienes "+ActorStyles.highlight("la tarjeta cambia de color")+",\n\n" +
                "mayo "+ActorStyles.highlight("golpear en cualquier momento")+" si no tienes otras cartas para jugar.";
    }

    @Override
    public String filipino() {
        return "Mayroon kang "+ActorStyles.highlight("isang kard ng pagbabago ng kulay")+",\n\n" +
                "kaya mo "+ActorStyles.highlight("ilagay ang kard na ito kapag nais mo")+".";
    }

    @Override
    public String french() {
        return "Tu as "+ActorStyles.highlight("une carte de changement de couleur")+",\n\n" +
                "vous pouvez "+ActorStyles.highlight("placez cette carte quand vous voulez")+".";
    }

    @Override
    public String indonesian() {
        return "Kamu punya "+ActorStyles.highlight("kartu perubahan warna")+",\n\n" +
                "kamu bisa "+ActorStyles.highlight("letakkan kartu ini kapan pun Anda mau")+".";
    }

    @Override
    public String japanese() {
        return "あなたが持っている "+ActorStyles.highlight("変色カード")+",\n\n" +
                "あなたはできる "+ActorStyles.highlight("このカードはいつでも好きなときに置く")+".";
    }

    @Override
    public String portuguese() {
        return "Você tem "+ActorStyles.highlight("o cartão muda de cor")+",\n\n" +
                "você pode "+ActorStyles.highlight("coloque este cartão sempre que quiser")+".";
    }

    @Override
    public String russian() {
        return "У тебя есть "+ActorStyles.highlight("карта смены цвета")+",\n\n" +
                "ты можешь "+ActorStyles.highlight("поместите эту карту, когда захотите")+".";
    }

    @Override
    public String thai() {
        return "คุณมี "+ActorStyles.highlight("การ์ดเปลี่ยนสี")+",\n\n" +
                "คุณสามารถ "+ActorStyles.highlight("วางการ์ดนี้เมื่อใดก็ได้ที่คุณต้องการ")+".";
    }

    @Override
    public String vietnamese() {
        // The added clause begins with its own space because the highlight call ends without one.
        return "Bạn có "+ActorStyles.highlight("lá bài đổi màu")+",\n\n" +
                "có thể "+ActorStyles.highlight("đánh bất kỳ lúc nào")+" nếu bạn không có lá bài nào khác để đánh.";
    }
}
