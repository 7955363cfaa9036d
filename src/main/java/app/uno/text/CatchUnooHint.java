package app.uno.text;

import game.ui.text.Drawable;

public class CatchUnooHint extends Drawable {
	public CatchUnooHint(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Catch Unoo!";
	}

	@Override
	public String Spanish() {
		return "Atrapa Unoo";
	}

		/**
		 * Filipino and Thai repeat the English text as their own literals rather than calling
		 * English(), so they do not follow edits to it.
		 */
		@Override
		public String Filipino() {
			return "Catch Unoo!";
		}

		@Override
		public String French() {
			return "Attraper Unoo!";
		}

		@Override
		public String Indonesian() {
			return "Tangkap Unoo!";
		}

		@Override
		public String Japanese() {
			return "Unoo!";
		}

		@Override
		public String Portuguese() {
			return "Pegar Unoo!";
		}

		@Override
		public String Russian() {
			return "Поймай Unoo!";
		}

		@Override
		public String Thai() {
			return "Catch Unoo!";
		}

		@Override
		public String Vietnamese() {
			return "Bắt Unoo!";
		}
}
