/*
 * Explains when passing is refused: while the player can still draw or still holds a card to
 * place. Each language marks the refusal with ActorStyles.markWarning and the conditions with
 * markHighlight, and three languages reuse the English version.
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class PassRuleHint2 extends LocalizedText {
	public PassRuleHint2(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// The warning covers the refusal phrase. Two separate markHighlight calls cover "can draw"
		// and "have card", leaving "card" and "to place" as plain joining text.
		return ActorStyles.markWarning("Cannot pass") + " if you " + ActorStyles.markHighlight("can draw") + " card or you " + ActorStyles.markHighlight("have card") + " to place.";
	}

	@Override
	public String spanish() {
		return ActorStyles.markWarning("No puede pasar") + " si puede " + ActorStyles.markHighlight("robar una carta") + " o si tiene una carta para colocar.";
	}

		@Override
		public String filipino() {
			// Filipino puts the leading space inside the second highlighted phrase rather than in
			// the joining text, so that space is passed to markHighlight along with the words.
			return ActorStyles.markWarning("Hindi maipasa") + " kung " + ActorStyles.markHighlight("maaari kang gumuhit") + " ng kard o" + ActorStyles.markHighlight(" mayroon kang kard") + " na ilalagay.";
		}

		@Override
		public String french() {
			return ActorStyles.markWarning("Impossible de passer") + " si vous pouvez " + ActorStyles.markHighlight("tirer une carte ou") + " si vous avez " + ActorStyles.markHighlight("une carte") + " à placer.";
		}

		@Override
		public String indonesian() {
			return ActorStyles.markWarning("Tidak bisa") + " lulus jika Anda dapat " + ActorStyles.markHighlight("menarik kartu") + " atau Anda memiliki " + ActorStyles.markHighlight("kartu") +  " untuk ditempatkan.";
		}

		/**
		 * Japanese, Russian and Thai return english(), so editing the English sentence changes all
		 * three.
		 */
		@Override
		public String japanese() {
			return english();
		}

		@Override
		public String portuguese() {
			// Portuguese marks only the refusal phrase. The drawing and holding conditions stay
			// plain text with no markHighlight call.
			return ActorStyles.markWarning("Não pode passar") + " se você puder comprar uma carta ou se tiver uma carta para colocar.";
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
			return ActorStyles.markWarning("Không thể bỏ lượt") + " nếu bạn " + ActorStyles.markHighlight("có thể rút") + " thêm bài hoặc bạn " + ActorStyles.markHighlight("có bài")+ " để đánh.";
		}
}
