/*
 * Returns the label "Sound" in ten languages as constant plain strings. Each override reads no
 * state and adds no markup, so callers get the same value on every call.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class SoundLabel extends LocalizedText {
	public SoundLabel(LocalizedStrings strings) {}
	@Override public String english() { return "Sound"; }
	@Override public String spanish() { return "Sonido"; }
	@Override public String filipino() { return "Tunog"; }
	@Override public String french() { return "Du son"; }
	@Override public String indonesian() { return "Suara"; }
	@Override public String japanese() { return "音"; }
	@Override public String portuguese() { return "Som"; }
	@Override public String russian() { return "Звук"; }
	@Override public String thai() { return "เสียง"; }
	@Override public String vietnamese() { return "Âm thanh"; }
}
