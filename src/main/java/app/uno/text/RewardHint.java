/*
 * Supplies the click-to-claim-reward prompt as a plain literal per language, with no ActorStyles
 * markup.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * No constructor is declared, so only the implicit no-argument constructor exists and callers
 * create this class without a LocalizedStrings argument.
 */
public class RewardHint extends LocalizedText {
	@Override
	public String english() {
		// Each literal already ends with an exclamation mark, so callers need not add punctuation.
		return "Click to get reward!";
	}

	@Override
	public String spanish() {
		return "Haga clic para obtener recompensa!";
	}

		@Override
		public String filipino() {
			return "Mag-click upang makakuha ng gantimpala!";
		}

		@Override
		public String french() {
			return "Cliquez pour obtenir une récompense!";
		}

		@Override
		public String indonesian() {
			return "Klik untuk mendapatkan hadiah!";
		}

		@Override
		public String japanese() {
			return "報酬を得るためにクリックしてください！";
		}

		@Override
		public String portuguese() {
			return "Clique para obter recompensa!";
		}

		@Override
		public String russian() {
			return "Нажмите, чтобы получить награду!";
		}

		@Override
		public String thai() {
			return "คลิกเพื่อรับรางวัล!";
		}

		@Override
		public String vietnamese() {
			return "Nhấn để nhận thưởng!";
		}
}
