/*
 * Holds the pass-button caption as a fixed literal for each of ten languages, with no markup and
 * no delegation.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PassLabel extends LocalizedText {
	public PassLabel(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		// No method calls english(), so the English caption can change without affecting the other
		// nine.
		return "Pass";
	}

	@Override
	public String spanish() {
		return "Pasar";
	}

		@Override
		public String filipino() {
			return "Pumasa";
		}

		@Override
		public String french() {
			return "tour de perte";
		}

		@Override
		public String indonesian() {
			return "Lulus";
		}

		@Override
		public String japanese() {
			return "失われたターン";
		}

		@Override
		public String portuguese() {
			return "Passar";
		}

		@Override
		public String russian() {
			return "Потерянные повороты";
		}

		@Override
		public String thai() {
			return "การสูญเสียเลี้ยว";
		}

		@Override
		public String vietnamese() {
			return "Mất lượt";
		}
}
