/*
 * Returns the draw-cards caption as a fixed literal for each of ten languages, with no markup and
 * no delegation between methods.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class DrawCardsLabel extends LocalizedText {
	public DrawCardsLabel(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// None of these methods calls english(), so changing the English caption leaves the other
		// nine languages as they are.
		return "Draw cards";
	}

	@Override
	public String spanish() {
		return "Robar cartas";
	}

		@Override
		public String filipino() {
			return "Gumuhit";
		}

		@Override
		public String french() {
			return "Piocher des";
		}

		@Override
		public String indonesian() {
			return "Gambar ";
		}

		@Override
		public String japanese() {
			return "カードを引く";
		}

		@Override
		public String portuguese() {
			return "Tirar cartas";
		}

		@Override
		public String russian() {
			return "Взять карты";
		}

		@Override
		public String thai() {
			return "วาดการ์ด";
		}

		@Override
		public String vietnamese() {
			return "Rút bài";
		}
}
