/*
 * Gives the label "Music" in ten languages as constant plain strings, with no markup and no state.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class MusicLabel extends LocalizedText {
	public MusicLabel(LocalizedStrings strings) {}
	@Override public String english() { return "Music"; }
	@Override public String spanish() { return "Música"; }
	/**
	 * This is the same literal as english() but a separate copy, so changing english() does not
	 * change it.
	 */
	@Override public String filipino() { return "Music"; }
	@Override public String french() { return "Musique"; }
	@Override public String indonesian() { return "Musik"; }
	@Override public String japanese() { return "音楽"; }
	@Override public String portuguese() { return "Música"; }
	@Override public String russian() { return "Музыка"; }
	@Override public String thai() { return "เพลง"; }
	@Override public String vietnamese() { return "Nhạc"; }
}
