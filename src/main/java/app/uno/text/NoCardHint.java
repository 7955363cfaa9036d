/*
 * Builds the prompt shown when the player has no card to place, telling them to click to draw
 * more. Each language joins a plain first sentence, a blank line, a click instruction and one
 * highlighted action phrase, and ends with a period.
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class NoCardHint extends LocalizedText {
	public NoCardHint(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// The "\n\n" leaves an empty line between the two sentences. Only the draw action passed
		// to markHighlight is marked, and the trailing period is appended outside it.
		return "You don't have card to place\n\nClick to " + ActorStyles.markHighlight("draw more card") + ".";
	}

	@Override
	public String spanish() {
		return "No tienes cartas para jugar\n\nHaga clic para " + ActorStyles.markHighlight("robar más cartas") + ".";
	}

		@Override
		public String filipino() {
			return "Wala kang card upang ilagay\n\nMag-click sa " + ActorStyles.markHighlight("gumuhit ng higit pang kard") + ".";
		}

		@Override
		public String french() {
			return "Vous n'avez pas de carte à placer\n\nCliquez pour " + ActorStyles.markHighlight("tirer plus de carte") +".";
		}

		@Override
		public String indonesian() {
			return "Anda tidak memiliki kartu untuk ditempatkan\n\nKlik untuk " + ActorStyles.markHighlight("menarik lebih banyak kartu") +".";
		}

		@Override
		public String japanese() {
			return "配置するカードがありません\n\nクリックして " + ActorStyles.markHighlight("もっとカードを引く") +".";
		}

		@Override
		public String portuguese() {
			return "Você não tem cartas para jogar\n\nClique para " + ActorStyles.markHighlight("desenhar mais cartas") +".";
		}

		@Override
		public String russian() {
			return "У вас нет карты для размещения\n\nНажмите для " + ActorStyles.markHighlight("взять еще карту") +".";
		}

		@Override
		public String thai() {
			return "คุณไม่มีบัตรที่จะวาง\n\nคลิกเพื่อ " + ActorStyles.markHighlight("วาดบัตรมากขึ้น") +".";
		}

		@Override
		public String vietnamese() {
			return "Bạn không có bài để đánh\n\nNhấn để " + ActorStyles.markHighlight("rút thêm bài")  +".";
		}
}
