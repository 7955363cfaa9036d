/*
 * Supplies the rating request in each language as a LocalizedText; each literal is one exclamatory
 * sentence with no line breaks, so any wrapping is left to whatever displays it.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RatingPrompt extends LocalizedText {

    public RatingPrompt(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "Your rating helps us provide updates to the game!";
    }

    @Override
    public String spanish() {
        return "Tu calificación nos ayuda a proporcionar actualizaciones al juego!";
    }

    /**
     * The Filipino sentence is the longest here, at about seventy characters, so a label sized for
     * the English text may need wrapping or a smaller font.
     */
    @Override
    public String filipino() {
        return "Tinutulungan kami ng iyong rating na magbigay ng mga pag-update sa laro!";
    }

    @Override
    public String french() {
        return "Votre note nous aide à mettre à jour le jeu!";
    }

    @Override
    public String indonesian() {
        return "Peringkat Anda membantu kami memberikan pembaruan pada game!";
    }

    @Override
    public String japanese() {
        return "あなたの評価は、ゲームのアップデートを提供するのに役立ちます！";
    }

    @Override
    public String portuguese() {
        return "Sua avaliação nos ajuda a fornecer atualizações para o jogo!";
    }

    @Override
    public String russian() {
        return "Ваш рейтинг помогает нам обновлять игру!";
    }

    /**
     * Thai returns english(), so its text changes whenever the English sentence does.
     */
    @Override
    public String thai() {
        return english();
    }

    @Override
    public String vietnamese() {
        return "Đánh giá giúp chúng tôi cập nhật những tính năng mới cho trò chơi!";
    }

}
