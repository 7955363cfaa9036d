/*
 * Gives the "Choose" caption per language. Nine of the ten methods return the English word
 * unchanged, and only Vietnamese returns its own text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ChooseLabel extends LocalizedText {
	public ChooseLabel(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// The other eight methods hold their own "Choose" literal instead of calling english(), so
		// a change to the English word must be copied into each of them.
		return "Choose";
	}

	@Override
	public String spanish() {
		return "Choose";
	}

		@Override
		public String filipino() {
			return "Choose";
		}

		@Override
		public String french() {
			return "Choose";
		}

		@Override
		public String indonesian() {
			return "Choose";
		}

		@Override
		public String japanese() {
			return "Choose";
		}

		@Override
		public String portuguese() {
			return "Choose";
		}

		@Override
		public String russian() {
			return "Choose";
		}

		@Override
		public String thai() {
			return "Choose";
		}

		@Override
		public String vietnamese() {
			return "Chọn";
		}
}
