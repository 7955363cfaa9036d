/*
 * Explains a rule that lets a +2 card be played on an earlier +2 so that its effect stacks onto
 * the next player, in ten languages. Each method joins two phrases passed through ActorStyles.H1
 * with plain connecting text. The result is a single line with no line breaks, and a new string is
 * built on each call.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class StackPlusTwoHint extends LocalizedText {

    public StackPlusTwoHint(LocalizedStrings strings) {
    }


    @Override
    public String english() {
        // English, Vietnamese and Russian put a plain lead-in before the first H1 phrase; the
        // other seven methods open directly with the styled phrase. Every plain piece carries its
        // own surrounding spaces, so the styled parts stay separated when joined.
        return "Can " + ActorStyles.H1("place card +2 on card +2 placed before") +
                " without drawing any card. " +
                ActorStyles.H1("The effect of +2 card will be stack") + " for the next player."; // ENG
    }

    @Override
    public String spanish() {
        return ActorStyles.H1("Tarjetas beat + 2 en cartas + 2") +
                " sin tener que robar más cartas. " +
                ActorStyles.H1("El efecto de la carta +2 se acumulará") + " al siguiente jugador."; // Esp
    }

    @Override
    public String filipino() {
        return ActorStyles.H1("ilagay ang card +2 sa card +2 na inilagay bago") +
                " nang hindi gumuhit ng anumang card. " +
                ActorStyles.H1("epekto niya ng +2 card ay isasalansan") + " para sa susunod na player."; // PH
    }

    @Override
    public String french() {
        return ActorStyles.H1("jouer +2 sur une carte +2 précédemment jouée") +
                " sans avoir à piocher plus de cartes. " +
                ActorStyles.H1("Les effets de la carte sont empilés") + " au joueur suivant."; // FR
    }

    @Override
    public String indonesian() {
        return ActorStyles.H1("letakkan kartu +2 pada kartu +2 yang diletakkan sebelumnya") +
                " tanpa menggambar kartu apa pun. " +
                ActorStyles.H1("Efek dari +2 kartu akan bertumpuk") + " untuk pemain berikutnya."; // ID
    }

    @Override
    public String japanese() {
        // Each plain piece starts with a space, so a space sits between every styled and plain
        // part. Japanese punctuation inside them is full-width.
        return ActorStyles.H1("以前にプレイした+2カードで+2をプレイする") +
                " さらにカードを引く必要はありません。 " +
                ActorStyles.H1("カードの効果はスタックされます") + " 次のプレイヤーに。"; // JP
    }

    @Override
    public String portuguese() {
        return ActorStyles.H1("Beat cards + 2 em cartões + 2") +
                " sem ter que tirar mais cartas. " +
                ActorStyles.H1("O Efeito do cartão + 2 será empilhado") + " para o próximo jogador."; // PT
    }

    @Override
    public String russian() {
        return "Допускается инкрементный режим " + ActorStyles.H1("сыграйте +2 на ранее сыгранной +2 карте") +
                " без необходимости брать больше карт. " +
                ActorStyles.H1("Эффекты карты складываются") + " к следующему игроку."; // RUS
    }

    @Override
    public String thai() {
        // Thai ends with no closing punctuation, as Thai text usually does, while every other
        // entry ends with a period.
        return ActorStyles.H1("เล่น +2 บนการ์ด +2 ที่เล่นก่อนหน้านี้") +
                " โดยไม่ต้องจั่วไพ่เพิ่ม " +
                ActorStyles.H1("เอฟเฟกต์ของการ์ดจะซ้อนกัน") + " ไปยังผู้เล่นคนถัดไป"; // TH
    }

    @Override
    public String vietnamese() {
        return "Có thể " + ActorStyles.H1("đánh lá bài +2, +4 lên lá bài +2 đã đánh trước đó") +
                " mà không phải rút thêm bài. " +
                ActorStyles.H1("Hiệu ứng lá bài sẽ cộng dồn") + " cho người chơi tiếp theo."; // vn
    }
}
