/*
 * Produces the prompt telling a player that an opponent has missed calling unoo, in ten languages.
 * Each method builds three parts: a highlighted heading, a blank line made by "\n\n", and a
 * sentence whose penalty phrase goes through ActorStyles.warn. Every language has its own text,
 * and none falls back to english().
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class ForgotUnoHelp extends LocalizedText {

    public ForgotUnoHelp (LocalizedStrings strings){}

    /**
     * The \n inside the highlighted segment splits the heading into two lines within one styled
     * run. The result reads as the first heading line, the second heading line, a blank line, then
     * the penalty sentence.
     */
    @Override public String english(){ return ActorStyles.highlight("Your opponent forget unoo,\ncatch them now.")+"\n\n"+
            "They will "+ ActorStyles.warn("draw more 2 cards")+" if they get caught!";}

    /**
     * Like the Portuguese and Vietnamese versions, this one ends with "!" right after the warned
     * phrase, whereas the other seven languages follow the phrase with a closing clause.
     */
    @Override public String spanish(){ return ActorStyles.highlight("Tu oponente olvida unoo,\natrápalo ahora.")+"\n\n"+
            "Cuando lo atrapen, serán castigados "+ ActorStyles.warn("robar 2 más cartas")+"!";}

    @Override public String filipino(){ return ActorStyles.highlight("Ang iyong kalaban kalimutan ang unoo,\nmahuli sila ngayon.")+"\n\n"+
            "Gagawin nila "+ ActorStyles.warn("gumuhit ng higit pang 2 kard")+" kung mahuli sila!";}

    @Override public String french(){ return ActorStyles.highlight("Ton adversaire oublie unoo,\nattrape-les maintenant.")+"\n\n"+
            "Elles vont "+ ActorStyles.warn("piochez plus de 2 cartes")+" s'ils se font prendre!";}

    @Override public String indonesian(){ return ActorStyles.highlight("Lawanmu lupa unoo,\ntangkap mereka sekarang.")+"\n\n"+
            "Mereka akan "+ ActorStyles.warn("menggambar lebih banyak 2 kartu")+" jika mereka tertangkap!";}

    @Override public String japanese(){ return ActorStyles.highlight("対戦相手が忘れる unoo,\n今それらをキャッチ.")+"\n\n"+
            "彼らは "+ActorStyles.warn("カードをさらに2枚引く")+" 捕まったら！";}

    @Override public String portuguese(){ return ActorStyles.highlight("O seu oponente esquece-se de unoo,\napanhá-los agora.")+"\n\n"+
            "Quando for pego, você será multado "+ActorStyles.warn("Compre 2 cartas")+"!";}

    @Override public String russian(){ return ActorStyles.highlight("Ваш противник забыл unoo,\nпоймай их сейчас.")+"\n\n"+
            "Они будут "+ActorStyles.warn("возьмите еще 2 карты")+" если их поймают!";}

    @Override public String thai(){ return ActorStyles.highlight("ฝ่ายตรงข้ามลืม unoo,\nจับพวกเขาเดี๋ยวนี้.")+"\n\n"+
            "พวกเขาจะ "+ActorStyles.warn("ั่วไพ่เพิ่มอีก 2 ใบ")+" ถ้าโดนจับ!";}

    @Override public String vietnamese(){ return ActorStyles.highlight("Đối thủ quên unoo,\nhãy bắt ngay.")+"\n\n"+
            "Khi bị bắt sẽ bị phạt "+ ActorStyles.warn("rút thêm 2 lá")+"!";}
}
