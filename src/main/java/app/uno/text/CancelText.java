/*
 * Supplies the cancel-action caption in ten languages. Each override returns a fixed literal, and
 * the LocalizedText caller's choice of language method picks which one.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class CancelText extends LocalizedText {
	public CancelText(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		return "Cancel";
	}

	@Override
	public String spanish() {
		return "Cancelar";
	}

		@Override
		public String filipino() {
			return "Pagkansela";
		}

		@Override
		public String french() {
			return "Annuler";
		}

		@Override
		public String indonesian() {
			return "Membatalkan";
		}

		@Override
		public String japanese() {
			return "キャンセル";
		}

		@Override
		public String portuguese() {
			// Portuguese keeps its own copy of the same word as Spanish, so editing one literal
			// does not change the other.
			return "Cancelar";
		}

		@Override
		public String russian() {
			return "Отмена";
		}

		@Override
		public String thai() {
			return "ยกเลิก";
		}

		@Override
		public String vietnamese() {
			return "Hủy bỏ";
		}
}
