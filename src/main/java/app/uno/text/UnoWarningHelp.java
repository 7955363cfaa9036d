/*
 * Builds the reminder to call unoo when one card remains, in ten languages, from plain text and
 * segments styled by ActorStyles.highlight, emphasize and warn. Each method yields two paragraphs
 * split by "\n\n". The first highlights the one-card condition and emphasizes the action, and the
 * second warns of the penalty. Strings are rebuilt on every call, and no language defers to
 * english().
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class UnoWarningHelp extends LocalizedText {

    public UnoWarningHelp (LocalizedStrings strings){}

    @Override public String english(){ return"When you have "+ ActorStyles.highlight("one card left")+", "+ ActorStyles.emphasize("Unoo fast")+".\n\n" +
            "Otherwise you will "+ ActorStyles.warn("draw more 2 cards")+".";}

    /**
     * The \n at the start of the warned segment puts the penalty on its own line inside the
     * styling. Filipino, Indonesian, Portuguese and Vietnamese do the same, while the other five
     * keep the penalty on the same line as the sentence.
     */
    @Override public String spanish(){ return"Cuando tengas "+ ActorStyles.highlight("Solo queda una hoja")+", "+ ActorStyles.emphasize("Haga clic en Unoo rápido")+ ".\n\n" +
            "De lo contrario lo harás"+ ActorStyles.warn("\npenalización robar 2 cartas más")+".";}

    /**
     * The emphasized action stays as the English words Unoo fast, as in the Indonesian version.
     */
    @Override public String filipino(){ return"Kapag mayroon ka "+ ActorStyles.highlight("naiwan ang isang card")+", "+ ActorStyles.emphasize("Unoo fast")+ ".\n\n" +
            "Kung hindi ikaw ay"+ ActorStyles.warn("\n" +
            "gumuhit ng higit pang 2 kard")+".";}

    @Override public String french(){ return"Lorsque vous avez "+ ActorStyles.highlight("Une seule feuille à gauche")+", "+ ActorStyles.emphasize("Unoo vite")+ ".\n\n" +
            "Sinon tu vas "+ ActorStyles.warn("piochez plus de 2 cartes")+".";}

    @Override public String indonesian(){ return"Jika sudah "+ ActorStyles.highlight("satu kartu tersisa")+", "+ ActorStyles.emphasize("Unoo fast")+ ".\n\n" +
            "Kalau tidak, Anda akan melakukannya"+ ActorStyles.warn("\n" +
            "menggambar lebih banyak 2 kartu")+".";}

    @Override public String japanese(){ return"あなたが持っているとき "+ ActorStyles.highlight("残り1枚")+", "+ActorStyles.emphasize("Unoo 速い")+".\n\n"+
            "そうでなければあなたは "+ActorStyles.warn("カードをさらに2枚引く")+".";}

    @Override public String portuguese(){ return "Quando você "+ ActorStyles.highlight("um cartão restante")+", "+ ActorStyles.emphasize("pressione unoo rapidamente")+ ".\n\n" +
            "Caso contrário, você vai"+ ActorStyles.warn("\n" +
            "Compre 2 cartas")+".";}

    @Override public String russian(){ return "Когда у тебя есть "+ ActorStyles.highlight("осталась одна карта")+", "+ ActorStyles.emphasize("Unoo быстро")+".\n\n"+
            "В противном случае вы будете "+ActorStyles.warn("возьмите еще 2 карты")+".";}

    @Override public String thai(){ return "เมื่อคุณมี "+ ActorStyles.highlight("เหลือบัตรเดียว")+", "+ActorStyles.emphasize("Unoo รวดเร็ว")+".\n\n"+
            "มิฉะนั้นคุณจะ "+ActorStyles.warn("จั่วไพ่เพิ่มอีก 2 ใบ")+".";}

    @Override public String vietnamese(){ return "Khi bạn "+ ActorStyles.highlight("chỉ còn một lá")+", "+ ActorStyles.emphasize("hãy Unoo thật nhanh")+".\n\n"
            +"Nếu không bạn sẽ bị"+ ActorStyles.warn("\n" +
            "phạt rút thêm 2 lá")+".";}
}
