package app.uno.text;

import app.locale.text.Drawable;

/**
 * Label for the next-spin timer in ten languages. The constructor ignores its locale argument.
 */
public class SpinTimerLabel extends Drawable {
    public SpinTimerLabel(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        // Every variant ends with a colon and a trailing space, so text concatenated after it is
        // separated by one space. Keep that space when editing any language.
        return "Time to next spin: ";
    }

    @Override
    public String getSpanish() {
        return "Tiempo para el próximo giro: ";
    }

    @Override
    public String getFilipino() {
        return "Oras sa susunod na pag-ikot: ";
    }

    @Override
    public String getFrench() {
        return "Prochain tirage au sort: ";
    }

    @Override
    public String getIndonesian() {
        return "Waktu untuk putaran berikutnya: ";
    }

    @Override
    public String getJapanese() {
        return "次の抽選： ";
    }

    @Override
    public String getPortuguese() {
        return "Próximo sorteio: ";
    }

    @Override
    public String getRussian() {
        return "Следующий розыгрыш призов: ";
    }

    @Override
    public String getThai() {
        return "การจับรางวัลครั้งต่อไป: ";
    }

    @Override
    public String getVietnamese() {
        return "Lần quay thưởng kế tiếp: ";
    }
}
