package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Tagline text with no constructor declared, so only the implicit no-argument constructor exists.
 * Each language returns a standalone literal, and none calls english() or adds markup.
 */
public class GameTagline extends LocalizedText {
	@Override
	public String english() {
		return "1st Card game in the world";
	}

	@Override
	public String spanish() {
		return "El mejor juego de cartas del mundo";
	}

		@Override
		public String filipino() {
			return "Ang Pinakamahusay na laro ng Card sa mundo";
		}

		@Override
		public String french() {
			return "Jeu de cartes numéro 1 au monde!";
		}

		@Override
		public String indonesian() {
			return "Permainan Kartu Terbaik di dunia";
		}

		@Override
		public String japanese() {
			return "世界一のカードゲーム！";
		}

		@Override
		public String portuguese() {
			return "O melhor jogo de cartas do mundo";
		}

		@Override
		public String russian() {
			return "Карточная игра номер 1 в мире!";
		}

		@Override
		public String thai() {
			return "เกมไพ่อันดับ 1 ของโลก!";
		}

		@Override
		public String vietnamese() {
			return "Game bài số 1 thế giới!";
		}
}
