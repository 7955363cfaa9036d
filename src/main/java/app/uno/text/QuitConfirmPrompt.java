/*
 * Returns the quit-confirmation question for each language as a LocalizedText; unlike the
 * uppercase menu prompts, these literals are in sentence case.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class QuitConfirmPrompt extends LocalizedText {

    public QuitConfirmPrompt(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "Want to quit?";
    }

    @Override
    public String spanish() {
        return "Quieres dejarlo?";
    }

    @Override
    public String filipino() {
        return "Nais bang huminto?";
    }

    /**
     * The French, Russian and Thai literals are much longer than the English one, so any
     * fixed-size box showing this prompt must fit the longest of them.
     */
    @Override
    public String french() {
        return "Vous souhaitez quitter l'écran de jeu?";
    }

    @Override
    public String indonesian() {
        return "Ingin berhenti?";
    }

    @Override
    public String japanese() {
        return "ゲーム画面を終了しますか？";
    }

    @Override
    public String portuguese() {
        return "Quer desistir?";
    }

    @Override
    public String russian() {
        return "Вы хотите выйти из игрового экрана?";
    }

    @Override
    public String thai() {
        return "คุณต้องการออกจากหน้าจอเกมหรือไม่?";
    }

    @Override
    public String vietnamese() {
        return "Bạn muốn thoát khỏi màn chơi?";
    }

}
