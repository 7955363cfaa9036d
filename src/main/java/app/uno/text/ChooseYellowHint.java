package app.uno.text;

import game.ui.text.Drawable;
import app.core.ActorStyles;

/**
 * Prompt naming the color yellow. In every language only the color word passes through
 * markHighlight, and the verb and closing period stay outside the marked span.
 */
public class ChooseYellowHint extends Drawable {
	public ChooseYellowHint(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Choose " + ActorStyles.markHighlight("yellow") + ".";
	}

	@Override
	public String Spanish() {
		return "Por favor elija " + ActorStyles.markHighlight("amarillas") + ".";
	}

		@Override
		public String Filipino() {
			return "Pumili " + ActorStyles.markHighlight("dilaw") + ".";
		}

		@Override
		public String French() {
			return "Choisir " + ActorStyles.markHighlight("Jaune") + ".";
		}

		@Override
		public String Indonesian() {
			return "Memilih " + ActorStyles.markHighlight("kuning") + ".";
		}

		@Override
		public String Japanese() {
			// The space after the verb is kept here too, to separate it from the highlighted word.
			return "選ぶ " + ActorStyles.markHighlight("黄") + ".";
		}

		@Override
		public String Portuguese() {
			return "Escolher " + ActorStyles.markHighlight("amarelo") + ".";
		}

		@Override
		public String Russian() {
			return "выбирать " + ActorStyles.markHighlight("желтый") + ".";
		}

		@Override
		public String Thai() {
			return "เลือก " + ActorStyles.markHighlight("สีเหลือง") + ".";
		}

		@Override
		public String Vietnamese() {
			return "Hãy chọn " + ActorStyles.markHighlight("màu vàng") + ".";
		}
}
