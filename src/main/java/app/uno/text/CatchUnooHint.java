package app.uno.text;

import app.localization.base.LocalizedText;

public class CatchUnooHint extends LocalizedText {
	public CatchUnooHint(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		return "Catch Unoo!";
	}

	@Override
	public String spanish() {
		return "Atrapa Unoo";
	}

		/**
		 * Filipino and Thai repeat the English text as their own literals rather than calling
		 * english(), so they do not follow edits to it.
		 */
		@Override
		public String filipino() {
			return "Catch Unoo!";
		}

		@Override
		public String french() {
			return "Attraper Unoo!";
		}

		@Override
		public String indonesian() {
			return "Tangkap Unoo!";
		}

		@Override
		public String japanese() {
			return "Unoo!";
		}

		@Override
		public String portuguese() {
			return "Pegar Unoo!";
		}

		@Override
		public String russian() {
			return "Поймай Unoo!";
		}

		@Override
		public String thai() {
			return "Catch Unoo!";
		}

		@Override
		public String vietnamese() {
			return "Bắt Unoo!";
		}
}
