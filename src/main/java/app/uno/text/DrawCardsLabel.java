package app.uno.text;

import game.ui.text.Drawable;

/**
 * Button-style label made of plain literals only, with no markup or delegation between languages.
 */
public class DrawCardsLabel extends Drawable {
	public DrawCardsLabel(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Draw cards";
	}

	@Override
	public String Spanish() {
		return "Robar cartas";
	}

		@Override
		public String Filipino() {
			return "Gumuhit";
		}

		@Override
		public String French() {
			return "Piocher des";
		}

		/**
		 * The trailing space is part of the returned value and is not trimmed here.
		 */
		@Override
		public String Indonesian() {
			return "Gambar ";
		}

		@Override
		public String Japanese() {
			return "カードを引く";
		}

		@Override
		public String Portuguese() {
			return "Tirar cartas";
		}

		@Override
		public String Russian() {
			return "Взять карты";
		}

		@Override
		public String Thai() {
			return "วาดการ์ด";
		}

		@Override
		public String Vietnamese() {
			return "Rút bài";
		}
}
