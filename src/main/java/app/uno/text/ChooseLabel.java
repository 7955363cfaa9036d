package app.uno.text;

import game.ui.text.Drawable;

/**
 * Every language except Vietnamese returns the English word "Choose" as its own literal, so
 * changing English alone leaves the others unchanged.
 */
public class ChooseLabel extends Drawable {
	public ChooseLabel(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Choose";
	}

	@Override
	public String Spanish() {
		return "Choose";
	}

		@Override
		public String Filipino() {
			return "Choose";
		}

		@Override
		public String French() {
			return "Choose";
		}

		@Override
		public String Indonesian() {
			return "Choose";
		}

		@Override
		public String Japanese() {
			return "Choose";
		}

		@Override
		public String Portuguese() {
			return "Choose";
		}

		@Override
		public String Russian() {
			return "Choose";
		}

		@Override
		public String Thai() {
			return "Choose";
		}

		@Override
		public String Vietnamese() {
			return "Chọn";
		}
}
