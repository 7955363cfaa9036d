package app.uno.text;

import game.ui.text.Drawable;

/**
 * Caption for a cancel action. Each language method returns a fixed literal. Spanish and
 * Portuguese hold identical text as separate literals.
 */
public class CancelText extends Drawable {
	public CancelText(LocalizedStrings strings) {
	}

	@Override
	public String English() {
		return "Cancel";
	}

	@Override
	public String Spanish() {
		return "Cancelar";
	}

		@Override
		public String Filipino() {
			return "Pagkansela";
		}

		@Override
		public String French() {
			return "Annuler";
		}

		@Override
		public String Indonesian() {
			return "Membatalkan";
		}

		@Override
		public String Japanese() {
			return "キャンセル";
		}

		@Override
		public String Portuguese() {
			return "Cancelar";
		}

		@Override
		public String Russian() {
			return "Отмена";
		}

		@Override
		public String Thai() {
			return "ยกเลิก";
		}

		@Override
		public String Vietnamese() {
			return "Hủy bỏ";
		}
}
