/*
 * Each getter returns a constant call to action, and every variant ends with the literal "Unoo!",
 * so the name stays the same across languages.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * No constructor is declared, so only the implicit no-argument one exists, unlike the sibling
 * texts that take a LocalizedStrings argument.
 */
public class PlayUnooButton extends LocalizedText {

    @Override
    public String english() {
        return "Play Unoo now!";
    }

    @Override
    public String spanish() {
        return "¡Juguemos al Unoo!";
    }

    @Override
    public String filipino() {
        return "Maglaro tayo Unoo!";
    }

    @Override
    public String french() {
        return "Jouer aux cartes Unoo!";
    }

    @Override
    public String indonesian() {
        return "Ayo Main Unoo!";
    }

    @Override
    public String japanese() {
        return "トランプゲームをする Unoo!";
    }

    @Override
    public String portuguese() {
        return "Vamos jogar Unoo!";
    }

    @Override
    public String russian() {
        return "Играть в карты Unoo!";
    }

    @Override
    public String thai() {
        return "เล่นไพ่ Unoo!";
    }

    @Override
    public String vietnamese() {
        return "Đánh bài Unoo!";
    }
}
