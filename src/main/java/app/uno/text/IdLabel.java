/*
 * Returns the label ID for every supported language; each of the ten methods holds its own
 * identical literal rather than calling english(), so a change to one leaves the others unchanged.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class IdLabel extends LocalizedText {
	
	public IdLabel(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		return "ID";
	}

	@Override
	public String spanish() {
		return "ID";
	}

	@Override
	public String filipino() {
		return "ID";
	}

	@Override
	public String french() {
		return "ID";
	}

	@Override
	public String indonesian() {
		return "ID";
	}

	@Override
	public String japanese() {
		return "ID";
	}

	@Override
	public String portuguese() {
		return "ID";
	}

	@Override
	public String russian() {
		return "ID";
	}

	@Override
	public String thai() {
		return "ID";
	}

	@Override
	public String vietnamese() {
		return "ID";
	}
}
