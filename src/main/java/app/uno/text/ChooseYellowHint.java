/*
 * Builds a one-line prompt asking the player to pick yellow. For each of ten languages it joins a
 * plain verb, the colour word passed through ActorStyles.markHighlight, and a closing period.
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class ChooseYellowHint extends LocalizedText {
	public ChooseYellowHint(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// Only the colour word is passed to markHighlight. The verb before it and the period after
		// it are concatenated unchanged, and every language follows this three-part layout.
		return "Choose " + ActorStyles.markHighlight("yellow") + ".";
	}

	@Override
	public String spanish() {
		return "Por favor elija " + ActorStyles.markHighlight("amarillas") + ".";
	}

		@Override
		public String filipino() {
			return "Pumili " + ActorStyles.markHighlight("dilaw") + ".";
		}

		@Override
		public String french() {
			return "Choisir " + ActorStyles.markHighlight("Jaune") + ".";
		}

		@Override
		public String indonesian() {
			return "Memilih " + ActorStyles.markHighlight("kuning") + ".";
		}

		@Override
		public String japanese() {
			return "選ぶ " + ActorStyles.markHighlight("黄") + ".";
		}

		@Override
		public String portuguese() {
			return "Escolher " + ActorStyles.markHighlight("amarelo") + ".";
		}

		@Override
		public String russian() {
			return "выбирать " + ActorStyles.markHighlight("желтый") + ".";
		}

		@Override
		public String thai() {
			return "เลือก " + ActorStyles.markHighlight("สีเหลือง") + ".";
		}

		@Override
		public String vietnamese() {
			return "Hãy chọn " + ActorStyles.markHighlight("màu vàng") + ".";
		}
}
