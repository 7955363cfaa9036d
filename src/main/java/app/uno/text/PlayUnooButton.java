package app.uno.text;

import app.locale.text.Drawable;

/**
 * Call to play, with "Unoo" kept untranslated in every language. Like UnooTitle, this class
 * declares no constructor, so it is built without a LocalizedStrings argument.
 */
public class PlayUnooButton extends Drawable {

    @Override
    public String getEnglish() {
        return "Play Unoo now!";
    }

    @Override
    public String getSpanish() {
        return "¡Juguemos al Unoo!";
    }

    @Override
    public String getFilipino() {
        return "Maglaro tayo Unoo!";
    }

    @Override
    public String getFrench() {
        return "Jouer aux cartes Unoo!";
    }

    @Override
    public String getIndonesian() {
        return "Ayo Main Unoo!";
    }

    @Override
    public String getJapanese() {
        return "トランプゲームをする Unoo!";
    }

    @Override
    public String getPortuguese() {
        return "Vamos jogar Unoo!";
    }

    @Override
    public String getRussian() {
        return "Играть в карты Unoo!";
    }

    @Override
    public String getThai() {
        return "เล่นไพ่ Unoo!";
    }

    @Override
    public String getVietnamese() {
        return "Đánh bài Unoo!";
    }
}
