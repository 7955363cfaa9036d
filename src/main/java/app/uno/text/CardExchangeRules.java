/*
 * Each getter returns one string made by joining plain literals with the results of
 * ActorStyles.highlight and ActorStyles.accent. No field caches the result, so the pieces are
 * rebuilt on every call. In every language two highlight pieces come before two accent pieces. The
 * separating spaces mostly sit in the plain literals, so moving a space into a styled call changes
 * what gets styled.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

/**
 * Rule text for cards 7 and 0, built from plain glue strings with styled pieces. The 7 rule goes
 * through highlight and the 0 rule through accent, so each rule keeps its own style in every
 * language. The constructor ignores its strings argument.
 */
public class CardExchangeRules extends LocalizedText {
    /**
     * No field is assigned and the argument is never dereferenced, so every instance returns the
     * same text whatever is passed.
     */
    public CardExchangeRules(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        // English and Vietnamese stop after the second accent piece, while the other eight
        // languages add a plain closing clause after it.
        return ActorStyles.highlight("Placing card number 7")+
                " allows you to "+
                ActorStyles.highlight("exchange")+" your cards with a specific player, "+
                ActorStyles.accent("placing card 0")+" will "+
                ActorStyles.accent("exchange all player cards.");
    }

    @Override
    public String spanish() {
        // Here the leading space is inside the first highlight call, so it is styled along with
        // the words; Portuguese does the same.
        return
                ActorStyles.highlight(" Golpea las cartas número 7")+
                        " te permite "+
                        ActorStyles.highlight("intercambiar")+" con cualquier jugador, "+
                        ActorStyles.accent("hit número de tarjeta 0")+" voluntad "+
                        ActorStyles.accent("intercambiar todas las cartas de jugador")+
                        " siguiendo la dirección del círculo.";
    }

    @Override
    public String filipino() {
        // The second highlight and the glue before the first accent piece are the English words
        // "exchange" and "will", as in Indonesian. They are separate literals, so edits to
        // english() do not reach them.
        return ActorStyles.highlight("paglalagay ng numero ng card 7")+
                " ay magpapahintulot sa iyo na "+
                ActorStyles.highlight("exchange")+" ang iyong mga kard na may isang tiyak na player, "+
                ActorStyles.accent("paglalagay ng card 0")+" will "+
                ActorStyles.accent("palitan ang lahat ng mga kard ng player")+
                " sumusunod sa direksyon ng bilog.";
    }

    @Override
    public String french() {
        // French, Japanese, Russian and Thai open with a plain lead-in before the first highlight,
        // so in those languages the string does not start with styled text.
        return
                "Appuyez sur "+
                        ActorStyles.highlight("Numéro de carte 7")+
                        " vous autorise "+
                        ActorStyles.highlight("changer le")+" Avec n’importe quel joueur, "+
                        ActorStyles.accent("numéro de carte 0")+" volonté "+
                        ActorStyles.accent("tous les joueurs changent de carte")+
                        " suivant la direction du cercle.";
    }

    @Override
    public String indonesian() {
        return ActorStyles.highlight("Menempatkan nomor kartu 7")+
                " akan memungkinkan Anda untuk "+
                ActorStyles.highlight("exchange")+" kartu Anda dengan pemain tertentu, "+
                ActorStyles.accent("menempatkan kartu 0")+" will "+
                ActorStyles.accent("tukar semua kartu pemain") +
                " mengikuti arah lingkaran.";
    }

    @Override
    public String japanese() {
        return
                "カード交換モードで、 "+
                        ActorStyles.highlight("カード番号7")+" あなたを可能にする "+
                        ActorStyles.highlight("投稿を変更")+" どのプレーヤーでも、 "+
                        ActorStyles.accent("カード番号0")+" 意志 "+
                        ActorStyles.accent("すべてのプレイヤーがカードを変える")+
                        " 円の方向に従ってください。";
    }

    @Override
    public String portuguese() {
        return
                ActorStyles.highlight(" colocação do cartão número 7")+
                        " vontade permite que você "+
                        ActorStyles.highlight("troca")+" com qualquer jogador, "+
                        ActorStyles.accent("colocando cartão 0")+" vai "+
                        ActorStyles.accent("Todos os jogadores trocam de cartas")+
                        " seguindo a direção do círculo.";
    }

    @Override
    public String russian() {
        return "В режиме обмена карты нажмите "+
                ActorStyles.highlight("Карточка номер 7")+" разрешаю тебе "+
                ActorStyles.highlight("изменить")+" против любого игрока, ударить "+
                ActorStyles.accent("номер карты 0")+" воля "+
                ActorStyles.accent("все игроки меняют карты")+
                " следуя направлению круга.";
    }

    @Override
    public String thai() {
        return
                "ในโหมดแลกเปลี่ยนการ์ดกด "+
                        ActorStyles.highlight("หมายเลขบัตร 7")+" อนุญาตให้คุณ "+
                        ActorStyles.highlight("เปลี่ยนโพสต์")+" กับผู้เล่นทุกคนตี "+
                        ActorStyles.accent("การ์ดหมายเลข 0")+" จะ "+
                        ActorStyles.accent("ผู้เล่นทุกคนเปลี่ยนไพ่")+
                        " ตามทิศทางของวงกลม";
    }

    @Override
    public String vietnamese() {
        // The plain literal "Đánh" ends without a space, so the gap before the first highlighted
        // words is supplied inside the highlight call.
        return "Đánh"+
                ActorStyles.highlight(" lá bài số 7")+" cho phép chọn "+
                ActorStyles.highlight("đổi bài")+" với người chơi khác, đánh "+
                ActorStyles.accent("lá bài số 0")+" sẽ "+
                ActorStyles.accent("đổi bài toàn bộ người chơi") ;
    }

}
