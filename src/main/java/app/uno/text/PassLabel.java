package app.uno.text;

import game.ui.text.Drawable;

/**
 * Short label for passing a turn. It uses plain literals with no ActorStyles markup, and no
 * language delegates to another method.
 */
public class PassLabel extends Drawable {
	public PassLabel(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Pass";
	}

	@Override
	public String Spanish() {
		return "Pasar";
	}

		@Override
		public String Filipino() {
			return "Pumasa";
		}

		@Override
		public String French() {
			return "tour de perte";
		}

		@Override
		public String Indonesian() {
			return "Lulus";
		}

		@Override
		public String Japanese() {
			return "失われたターン";
		}

		@Override
		public String Portuguese() {
			return "Passar";
		}

		@Override
		public String Russian() {
			return "Потерянные повороты";
		}

		@Override
		public String Thai() {
			return "การสูญเสียเลี้ยว";
		}

		@Override
		public String Vietnamese() {
			return "Mất lượt";
		}
}
