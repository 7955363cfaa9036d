package app.uno.text;

import app.localization.base.LocalizedText;

public class DayLabel extends LocalizedText {
	/**
	 * Zero-based day index. The text shows it plus one, so 0 reads as "Day 1".
	 */
	final int n1;
	public DayLabel(LocalizedStrings l, int n1) { this.n1 = n1; }
	/**
	 * At Integer.MAX_VALUE the addition wraps around to a negative number.
	 */
	@Override public String english() { return "Day " + (n1 + 1); }
	@Override public String spanish() { return "Día " + (n1 + 1); }
	@Override public String filipino() { return "Araw " + (n1 + 1); }
	@Override public String french() { return "journée " + (n1 + 1); }
	@Override public String indonesian() { return "Hari " + (n1 + 1); }
	@Override public String japanese() { return "日 " + (n1 + 1); }
	@Override public String portuguese() { return "Dia " + (n1 + 1); }
	@Override public String russian() { return "День " + (n1 + 1); }
	@Override public String thai() { return "วัน " + (n1 + 1); }
	@Override public String vietnamese() { return "Ngày " + (n1 + 1); }
}
