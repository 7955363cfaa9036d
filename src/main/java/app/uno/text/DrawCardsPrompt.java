/*
 * Gives a phrase about drawing a number of cards in each supported language, each version keeping
 * the {num} token inside its returned text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class DrawCardsPrompt extends LocalizedText {

	public DrawCardsPrompt(LocalizedStrings strings) {
	}

	@Override
	public String japanese() {
		// Japanese, Russian and Thai return english(), so those three show the English phrase with
		// its {num} token.
		return english();
	}
	@Override
	public String english() {
		return "before drawing {num} cards";
	}

	@Override
	public String spanish() {
		return "antes de robar {num} cartas";
	}

	@Override
	public String filipino() {
		return "bago gumuhit ng {num} cards";
	}

    @Override
    public String french() {
        return "avant de tirer {num} cartes";
    }

	@Override
	public String indonesian() {
		return "sebelum menggambar {num} kartu";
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
		return "antes de tirar {num} cartas";
	}

	@Override
	public String vietnamese() {
		return "trước khi rút thêm {num} lá";
	}
}
