package app.uno.text;

import game.ui.text.Drawable;

/**
 * Tagline text with no constructor declared, so only the implicit no-argument constructor exists.
 * Each language returns a standalone literal, and none calls English() or adds markup.
 */
public class GameTagline extends Drawable {
	@Override
	public String English() {
		return "1st Card game in the world";
	}

	@Override
	public String Spanish() {
		return "El mejor juego de cartas del mundo";
	}

		@Override
		public String Filipino() {
			return "Ang Pinakamahusay na laro ng Card sa mundo";
		}

		@Override
		public String French() {
			return "Jeu de cartes numéro 1 au monde!";
		}

		@Override
		public String Indonesian() {
			return "Permainan Kartu Terbaik di dunia";
		}

		@Override
		public String Japanese() {
			return "世界一のカードゲーム！";
		}

		@Override
		public String Portuguese() {
			return "O melhor jogo de cartas do mundo";
		}

		@Override
		public String Russian() {
			return "Карточная игра номер 1 в мире!";
		}

		@Override
		public String Thai() {
			return "เกมไพ่อันดับ 1 ของโลก!";
		}

		@Override
		public String Vietnamese() {
			return "Game bài số 1 thế giới!";
		}
}
