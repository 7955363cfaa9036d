/*
 * Composes the high-five rule hint: the instruction to act, the number-5 card that triggers it,
 * and the two-card penalty for acting late. Each key phrase goes through ActorStyles as action,
 * highlight or warning. Seven languages build their own sentence and three reuse the English one.
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class High5Hint extends LocalizedText {
	public High5Hint(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// Calls four ActorStyles helpers: markAction once, markHighlight once for the card, and
		// markWarning twice, for the late high-five and for the "2 cards" penalty. The joining
		// text between them is plain.
		return ActorStyles.markAction("High-5 fast") + " if someone just placed " + ActorStyles.markHighlight("number-5 card") + ", who " + ActorStyles.markWarning("high-5 late") + " will draw " + ActorStyles.markWarning("2 cards") +".";
	}

	@Override
	public String spanish() {
		// Spanish, Filipino, French, Indonesian and Portuguese split the single English sentence
		// into two at a period after the card name. They keep only "High-5" inside markAction and
		// leave the speed word as plain text.
		return ActorStyles.markAction("High-5") + " rápido si alguien acaba de colocar la tarjeta " + ActorStyles.markHighlight("número 5") + ". " + ActorStyles.markWarning("High-5 tarde") + " robará " + ActorStyles.markWarning("2 cartas") +".";
	}

		@Override
		public String filipino() {
			return ActorStyles.markAction("High-5") + " mabilis kung ang isang tao ay naglagay lamang ng " + ActorStyles.markHighlight("number-5 card") + ". Ang " + ActorStyles.markWarning("High-5 na huli") + " ay maglalagay ng " + ActorStyles.markWarning("2 cards") +".";
		}

		@Override
		public String french() {
			return ActorStyles.markAction("High-5") + " rapide si quelqu'un vient de placer la carte " + ActorStyles.markHighlight("numéro 5") + ". " + ActorStyles.markWarning("High-5 tard") + " tirera " + ActorStyles.markWarning("2 cartes") +".";
		}

		@Override
		public String indonesian() {
			return ActorStyles.markAction("High-5") + " cepat jika seseorang baru saja menempatkan " + ActorStyles.markHighlight("kartu nomor-5") + ". " + ActorStyles.markWarning("High-5 terlambat") + " akan menarik " + ActorStyles.markWarning("2 kartu") +".";
		}

		/**
		 * Japanese, Russian and Thai return english(), so they show the English sentence and track
		 * its edits.
		 */
		@Override
		public String japanese() {
			return english();
		}

		@Override
		public String portuguese() {
			return ActorStyles.markAction("High-5") + " rápido se alguém acabou de colocar o cartão " + ActorStyles.markHighlight("número-5") + ". " + ActorStyles.markWarning("High-5 atrasado") + " vai tirar " + ActorStyles.markWarning("2 cartas") +".";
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
		public String vietnamese() {
			return ActorStyles.markAction("High-5 nhanh") + " nếu có ai đó vừa đánh " + ActorStyles.markHighlight("lá số-5") + ", ai " + ActorStyles.markWarning("high-5 muộn") + " sẽ rút " + ActorStyles.markWarning("2 lá") +".";
		}
}
