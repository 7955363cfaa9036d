/*
 * Builds the reverse-card hint: a highlighted card title, a blank line, then a sentence whose
 * highlighted tail says placing the card reverses the circle's direction. All ten languages build
 * their own string with two markHighlight calls and a final period, and none calls english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class ReverseCardHint extends LocalizedText {
	public ReverseCardHint(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// The "\n\n" after the title leaves an empty line between title and sentence. The closing
		// period is appended outside the second highlighted phrase.
		return ActorStyles.markHighlight("Reverse card!") + "\n\nPlace this card will " + ActorStyles.markHighlight("reverse the direction of the circle") + ".";
	}

	@Override
	public String spanish() {
		return ActorStyles.markHighlight("¡Tarjeta inversa!") + "\n\nGolpear esta tarjeta se " + ActorStyles.markHighlight("invertir la dirección del círculo") + ".";
	}

		@Override
		public String filipino() {
			return ActorStyles.markHighlight("Reverse card!") + "\n\nIlagay ang card na ito " + ActorStyles.markHighlight("baligtarin ang direksyon ng bilog") + ".";
		}

		@Override
		public String french() {
			return ActorStyles.markHighlight("Carte inversée!") + "\n\nPlacez cette carte " + ActorStyles.markHighlight("inverser la direction du cercle") + ".";
		}

		@Override
		public String indonesian() {
			return ActorStyles.markHighlight("Kartu terbalik!") + "\n\nTempatkan kartu ini " + ActorStyles.markHighlight("membalikkan arah lingkaran") + ".";
		}

		@Override
		public String japanese() {
			return ActorStyles.markHighlight("リバースカード！") + "\n\nこのカードを配置します " + ActorStyles.markHighlight("円の方向を逆にします") + ".";
		}

		@Override
		public String portuguese() {
			return ActorStyles.markHighlight("Cartão reverso!") + "\n\nAcertar este cartão vai " +  ActorStyles.markHighlight("inverta a direção do círculo") + ".";
		}

		@Override
		public String russian() {
			return ActorStyles.markHighlight("Обратная карта!") + "\n\nПоместите эту карту будет " + ActorStyles.markHighlight("изменить направление круга") + ".";
		}

		@Override
		public String thai() {
			return ActorStyles.markHighlight("\u0e1a\u0e31\u0e15\u0e23\u0e22\u0e49\u0e2d\u0e19\u0e01\u0e25\u0e31\u0e1a!") + "\n\nวางการ์ดนี้จะ " + ActorStyles.markHighlight("กลับทิศทางของวงกลม") + ".";
		}

		@Override
		public String vietnamese() {
			return  ActorStyles.markHighlight("Lá bài đổi chiều!") + "\n\nĐánh lá bài này sẽ " + ActorStyles.markHighlight("đổi chiều của vòng tròn") + ".";
		}
}
