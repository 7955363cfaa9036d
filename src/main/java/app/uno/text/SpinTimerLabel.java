/*
 * Each getter returns a constant prefix ending in a colon and one space, so a value appended
 * directly reads, for example, "Time to next spin: 42" without extra spacing.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Label for the next-spin timer in ten languages. The constructor ignores its strings argument.
 */
public class SpinTimerLabel extends LocalizedText {
    public SpinTimerLabel(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return "Time to next spin: ";
    }

    @Override
    public String spanish() {
        return "Tiempo para el próximo giro: ";
    }

    @Override
    public String filipino() {
        return "Oras sa susunod na pag-ikot: ";
    }

    @Override
    public String french() {
        return "Prochain tirage au sort: ";
    }

    @Override
    public String indonesian() {
        return "Waktu untuk putaran berikutnya: ";
    }

    @Override
    public String japanese() {
        // Japanese uses the full-width colon but still keeps the trailing ASCII space, so appended
        // text is spaced the same way as in the other languages.
        return "次の抽選： ";
    }

    @Override
    public String portuguese() {
        return "Próximo sorteio: ";
    }

    @Override
    public String russian() {
        return "Следующий розыгрыш призов: ";
    }

    @Override
    public String thai() {
        return "การจับรางวัลครั้งต่อไป: ";
    }

    @Override
    public String vietnamese() {
        return "Lần quay thưởng kế tiếp: ";
    }
}
