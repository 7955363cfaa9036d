/*
 * Supplies the question of whether a named player holds a card of a given color, one string per
 * supported language, each returned as a template that still holds the {playerName} and {color}
 * tokens.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ColorCardQuestion extends LocalizedText {

	public ColorCardQuestion(LocalizedStrings strings) {
	}

	@Override
	public String japanese() {
		// Japanese, and likewise Russian and Thai below, return the English template, so changing
		// english() changes those three as well.
		return english();
	}
	@Override
	public String english() {
		return "Do you think {playerName} has a {color} card";
	}

	@Override
	public String spanish() {
		return "Crees que {playerName} tiene una tarjeta {color}?";
	}

	@Override
	public String filipino() {
		return "Sa palagay mo ba ang {playerName} ay mayroong {color}-card";
	}

    @Override
    public String french() {
        return "Pensez-vous que {playerName} a une carte {color}";
    }

	@Override
	public String indonesian() {
		return "Apakah menurut Anda {playerName} memiliki kartu {color}";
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
	public String portuguese() {
		return "Você acha que {playerName} tem um cartão {color}";
	}

	@Override
	public String vietnamese() {
		return "Bạn có nghĩ {playerName} có lá màu {color} không";
	}
}
