/*
 * Builds a day label in ten languages from a zero-based index that is fixed at construction.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class DayLabel extends LocalizedText {
	/**
	 * Zero-based; it is set once in the constructor and never changed.
	 */
	final int dayIndex;
	public DayLabel(LocalizedStrings strings, int dayIndex) { this.dayIndex = dayIndex; }
	/**
	 * The parentheses make the +1 an integer addition before concatenation. A dayIndex of 0 gives
	 * "Day 1"; without them it would give "Day 01". At Integer.MAX_VALUE the sum wraps to a
	 * negative number.
	 */
	@Override public String english() { return "Day " + (dayIndex + 1); }
	@Override public String spanish() { return "Día " + (dayIndex + 1); }
	@Override public String filipino() { return "Araw " + (dayIndex + 1); }
	@Override public String french() { return "journée " + (dayIndex + 1); }
	@Override public String indonesian() { return "Hari " + (dayIndex + 1); }
	@Override public String japanese() { return "日 " + (dayIndex + 1); }
	@Override public String portuguese() { return "Dia " + (dayIndex + 1); }
	@Override public String russian() { return "День " + (dayIndex + 1); }
	@Override public String thai() { return "วัน " + (dayIndex + 1); }
	@Override public String vietnamese() { return "Ngày " + (dayIndex + 1); }
}
