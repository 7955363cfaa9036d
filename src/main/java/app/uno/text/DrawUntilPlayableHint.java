package app.uno.text;

import app.core.ActorStyles;
import app.locale.text.Drawable;

/**
 * Hint whose opening words go through ActorStyles.highlight and whose rest is plain. The space
 * before the plain part starts the plain literal. The constructor ignores its locale argument.
 */
public class DrawUntilPlayableHint extends Drawable {
    public DrawUntilPlayableHint(LocalizedStrings locale) {

    }

    @Override
    public String getEnglish() {
        return ActorStyles.highlight("Draw until")+" you have card to place!";
    }

    @Override
    public String getSpanish() {
        return ActorStyles.highlight("Dibuja hasta")+" que tengas tarjeta para colocar!";
    }

    @Override
    public String getFilipino() {
        return ActorStyles.highlight("Gumuhit hanggang")+" sa mayroon kang kard na mailalagay!";
    }

    @Override
    public String getFrench() {
        return ActorStyles.highlight("Tirez jusqu'à")+" ce que vous ayez une carte à placer!";
    }

    @Override
    public String getIndonesian() {
        return ActorStyles.highlight("Gambarlah sampai")+" Anda memiliki kartu untuk ditempatkan!";
    }

    @Override
    public String getJapanese() {
        // Japanese, Russian and Thai return the English text through getEnglish(). Editing the
        // English wording therefore also changes what those three languages show.
        return getEnglish();
    }

    @Override
    public String getPortuguese() {
        return ActorStyles.highlight("Desenhe até")+" que você tenha uma carta para colocar!";
    }

    @Override
    public String getRussian() {
        return getEnglish();
    }

    @Override
    public String getThai() {
        return getEnglish();
    }

    @Override
    public String getVietnamese() {
        return ActorStyles.highlight("Rút cho đến khi")+" bạn có bài để đánh!";
    }
}
