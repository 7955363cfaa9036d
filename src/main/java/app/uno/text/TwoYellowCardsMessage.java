/*
 * Each getter joins a plain lead-in ending in a space, one highlighted phrase and an ASCII full
 * stop. The count 2 is written into every highlighted literal rather than passed in, so showing
 * another number means editing all ten strings.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

/**
 * One sentence with the card count and color highlighted. The full stop stays outside the
 * highlight call, so it keeps the surrounding style. The constructor ignores its strings argument.
 */
public class TwoYellowCardsMessage extends LocalizedText {
    public TwoYellowCardsMessage(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "You have "+ActorStyles.highlight("2 yellow cards")+".";
    }

    @Override
    public String spanish() {
        return "Tienes "+ActorStyles.highlight("2 tarjetas amarillas")+".";
    }

    @Override
    public String filipino() {
        return "Mayroon kang "+ActorStyles.highlight("2 dilaw na kard")+".";
    }

    @Override
    public String french() {
        return "Tu as "+ActorStyles.highlight("2 cartons jaunes")+".";
    }

    @Override
    public String indonesian() {
        return "Kamu punya "+ActorStyles.highlight("2 kartu kuning")+".";
    }

    @Override
    public String japanese() {
        // Here the count follows the noun inside the highlight, as it also does in Thai, so any
        // reordering has to stay within the single styled literal.
        return  "あなたが持っている "+
                ActorStyles.highlight("イエローカード2枚")+".";
    }

    @Override
    public String portuguese() {
        return "Você tem "+ActorStyles.highlight("2 cartões amarelos")+".";
    }

    @Override
    public String russian() {
        return "У тебя есть "+ActorStyles.highlight("2 желтые карточки")+".";
    }

    @Override
    public String thai() {
        return "คุณมี "+ActorStyles.highlight("ใบเหลือง 2 ใบ")+".";
    }

    @Override
    public String vietnamese() {
        return "Bạn có "+ActorStyles.highlight("2 lá bài màu vàng")+".";
    }
}
