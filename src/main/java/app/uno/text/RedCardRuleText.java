/*
 * Builds the red-card rule text per language at call time, because each override concatenates
 * literals around an ActorStyles.highlight call instead of returning a constant.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

/**
 * Rule text for the red card, one string per language. Each joins a lead-in, the color name passed
 * through ActorStyles.highlight, and a second sentence saying which cards can follow.
 */
public class RedCardRuleText extends LocalizedText {

    public RedCardRuleText(LocalizedStrings owner) {}

    /**
     * The escapes set the layout: "\n\n" leaves a blank line after the first sentence, and the
     * single "\n" splits the second sentence over two lines, so every translation keeps the same
     * three-row shape.
     */
    @Override
    public String english() {
        // Only the color phrase goes through highlight; the period right after it is a plain
        // literal outside that call.
        return "This card is the card with " + ActorStyles.highlight("red color") + ".\n\nYou can place\ncards with the same color.";
    }

    @Override
    public String spanish() {
        return "Esta tarjeta es la tarjeta con " + ActorStyles.highlight("rojo") + ".\n\n¡Puedes golpear\ncartas del mismo color!";
    }

    @Override
    public String filipino() {
        return "Ang card na ito ay ang " + ActorStyles.highlight("pulang kulay") + ".\n\nMaaari kang maglaro\nng mga kard ng parehong kulay!";
    }

    @Override
    public String french() {
        return "Cette carte est la carte avec " + ActorStyles.highlight("couleur rouge") + ".\n\nVous pouvez placer\ndes cartes de la même couleur.";
    }

    @Override
    public String indonesian() {
        return "Kartu ini adalah kartu dengan " + ActorStyles.highlight("Merah") + ".\n\nAnda dapat memukul\nkartu dengan warna yang sama!";
    }

    /**
     * Japanese keeps ASCII periods after the highlighted phrase and at the end, as the English
     * string does, rather than full-width stops.
     */
    @Override
    public String japanese() {
        return "このカードはカードです " + ActorStyles.highlight("赤色") + ".\n\n同じ色のカードを\n配置できます.";
    }

    @Override
    public String portuguese() {
        return "Este cartão é o cartão com " + ActorStyles.highlight("Vermelho") + ".\n\nPode acertar\ncartas da mesma cor!";
    }

    @Override
    public String russian() {
        return "Эта карта - карта с " + ActorStyles.highlight("красный цвет") + ".\n\nВы можете разместить\nкарт одного цвета.";
    }

    @Override
    public String thai() {
        return "การ์ดนี้เป็นการ์ดที่มี " + ActorStyles.highlight("สีแดง") + ".\n\nคุณสามารถวางการ์ด\nที่มีสีเดียวกันได้.";
    }

    @Override
    public String vietnamese() {
        return "Ở đây là lá bài có " + ActorStyles.highlight("màu đỏ") + ".\n\nBạn có thể đánh được\nnhững lá bài có cùng màu!";
    }

}
