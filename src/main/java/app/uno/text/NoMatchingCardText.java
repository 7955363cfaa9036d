/*
 * Returns, per language, a message template saying a player has no card of some colour. The braced
 * names ({Wrong}, {playerName}, {color}, {begin_color}, {end_color}) are returned untouched, so
 * substitution happens outside these methods. The \n puts {Wrong} on its own first line.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NoMatchingCardText extends LocalizedText {

    public NoMatchingCardText(LocalizedStrings strings) {
    }


    @Override
    public String english() {
        return "{Wrong}\n{playerName} doesn't have any {begin_color}{color} card{end_color}!"; // ENG
    }

    @Override
    public String spanish() {
        // Word order differs by language, so the placeholders move: here {color} follows the noun
        // inside the begin/end markers. Every template here uses the same five names.
        return "{Wrong}\n{playerName} no tiene ninguna {begin_color}tarjeta {color}{end_color}!"; // Esp
    }

    @Override
    public String filipino() {
        return "{Wrong}\nWalang anumang {begin_color}{color} card{end_color} ang {playerName}!"; // PH
    }

    @Override
    public String french() {
        return "{Wrong}\n{playerName} n'a pas de {begin_color}carte {color}{end_color}!"; // Fr
    }

    @Override
    public String indonesian() {
        return "{Wrong}\n{playerName} tidak memiliki {begin_color}kartu {color}{end_color}!"; // ID
    }

    @Override
    public String japanese() {
        // Japanese, Russian and Thai reuse the English template, English words included.
        return english(); // JP
    }

    @Override
    public String portuguese() {
        return "{Wrong}\n{playerName} não tem nenhum {begin_color}cartão {color}{end_color}!"; // PT
    }

    @Override
    public String russian() {
        return english(); // RUS
    }

    @Override
    public String thai() {
        return english(); // TH
    }

    @Override
    public String vietnamese() {
        return "{Wrong}\n{playerName} không có {begin_color}lá màu {color}{end_color} nào!"; // vn
    }
}
