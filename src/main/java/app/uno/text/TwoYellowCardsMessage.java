package app.uno.text;

import app.core.ActorStyles;
import app.locale.text.Drawable;

/**
 * One sentence with the card count and color highlighted. The full stop stays outside the
 * highlight call, so it keeps the surrounding style. The constructor ignores its locale argument.
 */
public class TwoYellowCardsMessage extends Drawable {
    public TwoYellowCardsMessage(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return "You have "+ActorStyles.highlight("2 yellow cards")+".";
    }

    @Override
    public String getSpanish() {
        return "Tienes "+ActorStyles.highlight("2 tarjetas amarillas")+".";
    }

    @Override
    public String getFilipino() {
        return "Mayroon kang "+ActorStyles.highlight("2 dilaw na kard")+".";
    }

    @Override
    public String getFrench() {
        return "Tu as "+ActorStyles.highlight("2 cartons jaunes")+".";
    }

    @Override
    public String getIndonesian() {
        return "Kamu punya "+ActorStyles.highlight("2 kartu kuning")+".";
    }

    @Override
    public String getJapanese() {
        // The count is not a separate value. Each translation fixes the 2 inside its own literal,
        // in its own word order, so changing the number means editing all ten getters.
        return  "あなたが持っている "+
                ActorStyles.highlight("イエローカード2枚")+".";
    }

    @Override
    public String getPortuguese() {
        return "Tienes "+ActorStyles.highlight("2 cartões amarelos")+".";
    }

    @Override
    public String getRussian() {
        return "У тебя есть "+ActorStyles.highlight("2 желтые карточки")+".";
    }

    @Override
    public String getThai() {
        return "คุณมี "+ActorStyles.highlight("ใบเหลือง 2 ใบ")+".";
    }

    @Override
    public String getVietnamese() {
        return "Bạn có "+ActorStyles.highlight("2 lá bài màu vàng")+".";
    }
}
