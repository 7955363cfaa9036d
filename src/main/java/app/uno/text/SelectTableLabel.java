/*
 * Returns the table-selection heading in ten languages as constant strings. The Latin and Cyrillic
 * ones are already in capitals within the literals, while Japanese and Thai, which have no letter
 * case, are left as they are.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class SelectTableLabel extends LocalizedText {
	public SelectTableLabel(LocalizedStrings strings) {}
	@Override public String english() { return "SELECT TABLE"; }
	@Override public String spanish() { return "ELEGIR MESA"; }
	@Override public String filipino() { return "PUMILI NG TABLE"; }
	@Override public String french() { return "CHOISIR LA TABLE"; }
	@Override public String indonesian() { return "PILIH TABEL"; }
	@Override public String japanese() { return "テーブルを選択"; }
	@Override public String portuguese() { return "ESCOLHER A TABELA"; }
	@Override public String russian() { return "ВЫБРАТЬ ТАБЛИЦУ"; }
	@Override public String thai() { return "เลือกตาราง"; }
	@Override public String vietnamese() { return "CHỌN BÀN"; }
}
