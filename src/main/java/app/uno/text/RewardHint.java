package app.uno.text;

import game.ui.text.Drawable;

/**
 * Declares no constructor, so only the implicit no-argument one exists, unlike the sibling texts
 * that take LocalizedStrings. Every language returns its own plain literal without markup.
 */
public class RewardHint extends Drawable {
	@Override
	public String English() {
		return "Click to get reward!";
	}

	@Override
	public String Spanish() {
		return "Clique para obter recompensa!";
	}

		@Override
		public String Filipino() {
			return "Mag-click upang makakuha ng gantimpala!";
		}

		@Override
		public String French() {
			return "Cliquez pour obtenir une récompense!";
		}

		@Override
		public String Indonesian() {
			return "Klik untuk mendapatkan hadiah!";
		}

		@Override
		public String Japanese() {
			return "報酬を得るためにクリックしてください！";
		}

		@Override
		public String Portuguese() {
			return "Haga clic para obtener recompensa!";
		}

		@Override
		public String Russian() {
			return "Нажмите, чтобы получить награду!";
		}

		@Override
		public String Thai() {
			return "คลิกเพื่อรับรางวัล!";
		}

		@Override
		public String Vietnamese() {
			return "Vào chơi ngay!";
		}
}
