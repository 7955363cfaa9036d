/*
 * Builds a multi-line hint about the +2 card for each language. Each method joins plain text with
 * three phrases passed through ActorStyles.H1: the card title, the draw-two phrase and the
 * lose-turn phrase. Each call builds a new string, calling H1 three times.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class PlusTwoPenaltyHint extends LocalizedText {

    public PlusTwoPenaltyHint(LocalizedStrings strings) {
    }


    @Override
    public String english() {
        // For English, the pieces make these lines: the styled title; an empty line from the \n\n;
        // the lead-in ending "to"; the styled draw phrase followed by a comma; and then "and also"
        // with the styled turn phrase and a period. Every language follows the same order of
        // pieces and line breaks.
        return ActorStyles.H1("Card +2!") + "\n\nyour opppnent will have to\n" + ActorStyles.H1("draw 2 more cards") +
                ",\nand also " + ActorStyles.H1("lose their turn") + "."; // ENG
    }

    @Override
    public String spanish() {
        return ActorStyles.H1("Tarjeta +2!") + "\n\nTu oponente tendrá que\n" + ActorStyles.H1("robar 2 más cartas") +
                "[],\nal mismo tiempo también será " + ActorStyles.H1("perder su turno") + "."; // Esp
    }

    @Override
    public String filipino() {
        return ActorStyles.H1("Card +2!") + "\n\nang iyong tutol ay kailangang\n" + ActorStyles.H1("gumuhit ng 2 pang kard") +
                "[],\nat saka " + ActorStyles.H1("mawala sa kanila") + "."; // PH
    }

    @Override
    public String french() {
        return ActorStyles.H1("Cartes +2!") + "\n\nvotre adversaire devra\n" + ActorStyles.H1("piochez 2 cartes supplémentaires") +
                ",\net aussi " + ActorStyles.H1("perdre leur tour") + "."; // FR
    }

    @Override
    public String indonesian() {
        return ActorStyles.H1("Kartu +2!") + "\n\nAnda akan harus\n" + ActorStyles.H1("gambar 2 kartu lagi") +
                "[],\ndan juga " + ActorStyles.H1("kehilangan giliran") + "."; // ID
    }

    @Override
    public String japanese() {
        // Japanese keeps the same three H1 pieces and line breaks as English, and uses an ASCII
        // comma and period in the plain pieces.
        return ActorStyles.H1("カード +2!") + "\n\nあなたの相手はする必要があります\n" + ActorStyles.H1("さらに2枚カードを引く") +
                ",\nそしてまた " + ActorStyles.H1("彼らの番を失う") + "."; // JP
    }

    @Override
    public String portuguese() {
        return ActorStyles.H1("Cartão +2!") + "\n\nseu opppnent terá que\n" + ActorStyles.H1("desenhar mais 2 cartas") +
                "[],\nao mesmo tempo também será " + ActorStyles.H1("perder sua vez") + "."; // PT
    }

    @Override
    public String russian() {
        return ActorStyles.H1("карточка +2!") + "\n\nВаш противник должен будет\n" + ActorStyles.H1("возьмите еще 2 карты") +
                ",\nа также " + ActorStyles.H1("терять свою очередь") + "."; // RUS
    }

    @Override
    public String thai() {
        // The Thai plain pieces use the same \n\n, \n and ",\n" breaks as English, so the line
        // layout matches even though the script differs.
        return ActorStyles.H1("บัตร +2!") + "\n\nฝ่ายตรงข้ามของคุณจะต้อง\n" + ActorStyles.H1("จั่วการ์ดอีก 2 ใบ") +
                ",\nและนอกจากนี้ยังมี " + ActorStyles.H1("ผลัดกัน") + "."; // TH
    }

    @Override
    public String vietnamese() {
        return ActorStyles.H1("Lá bài +2!") + "\n\nđối thủ của bạn sẽ phải\n" + ActorStyles.H1("rút thêm 2 lá") +
                "[],\nđồng thời cũng sẽ bị " + ActorStyles.H1("mất lượt") + ".";// vn
    }

}
