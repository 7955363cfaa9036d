package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Returns the same uppercase literal "AVATAR" for all ten languages. Each method holds its own
 * copy rather than delegating to english().
 */
public class AvatarLabel extends LocalizedText {
	public AvatarLabel(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		return "AVATAR";
	}

	@Override
	public String spanish() {
		return "AVATAR";
	}

		@Override
		public String filipino() {
			return "AVATAR";
		}

		@Override
		public String french() {
			return "AVATAR";
		}

		@Override
		public String indonesian() {
			return "AVATAR";
		}

		@Override
		public String japanese() {
			return "AVATAR";
		}

		@Override
		public String portuguese() {
			return "AVATAR";
		}

		@Override
		public String russian() {
			return "AVATAR";
		}

		@Override
		public String thai() {
			return "AVATAR";
		}

		@Override
		public String vietnamese() {
			return "AVATAR";
		}
}
