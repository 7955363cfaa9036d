package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

/**
 * Hint whose opening words go through ActorStyles.highlight and whose rest is plain. The space
 * before the plain part starts the plain literal. The constructor ignores its strings argument.
 */
public class DrawUntilPlayableHint extends LocalizedText {
    public DrawUntilPlayableHint(LocalizedStrings strings) {

    }

    @Override
    public String english() {
        return ActorStyles.highlight("Draw until")+" you have card to place!";
    }

    @Override
    public String spanish() {
        return ActorStyles.highlight("Dibuja hasta")+" que tengas tarjeta para colocar!";
    }

    @Override
    public String filipino() {
        return ActorStyles.highlight("Gumuhit hanggang")+" sa mayroon kang kard na mailalagay!";
    }

    @Override
    public String french() {
        return ActorStyles.highlight("Tirez jusqu'à")+" ce que vous ayez une carte à placer!";
    }

    @Override
    public String indonesian() {
        return ActorStyles.highlight("Gambarlah sampai")+" Anda memiliki kartu untuk ditempatkan!";
    }

    @Override
    public String japanese() {
        // Japanese, Russian and Thai return the English text through english(). Editing the
        // English wording therefore also changes what those three languages show.
        return english();
    }

    @Override
    public String portuguese() {
        return ActorStyles.highlight("Desenhe até")+" que você tenha uma carta para colocar!";
    }

    @Override
    public String russian() {
        return english();
    }

    @Override
    public String thai() {
        return english();
    }

    @Override
    public String vietnamese() {
        return ActorStyles.highlight("Rút cho đến khi")+" bạn có bài để đánh!";
    }
}
