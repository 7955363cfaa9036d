package app.uno.text;

import game.ui.text.Drawable;

/**
 * Returns the same uppercase literal "AVATAR" for all ten languages. Each method holds its own
 * copy rather than delegating to English().
 */
public class AvatarLabel extends Drawable {
	public AvatarLabel(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "AVATAR";
	}

	@Override
	public String Spanish() {
		return "AVATAR";
	}

		@Override
		public String Filipino() {
			return "AVATAR";
		}

		@Override
		public String French() {
			return "AVATAR";
		}

		@Override
		public String Indonesian() {
			return "AVATAR";
		}

		@Override
		public String Japanese() {
			return "AVATAR";
		}

		@Override
		public String Portuguese() {
			return "AVATAR";
		}

		@Override
		public String Russian() {
			return "AVATAR";
		}

		@Override
		public String Thai() {
			return "AVATAR";
		}

		@Override
		public String Vietnamese() {
			return "AVATAR";
		}
}
