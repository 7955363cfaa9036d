/*
 * Returns Menu as the label in all ten supported languages, each method with its own literal
 * instead of a call to english(), so a translated label needs an edit only in that language's
 * method.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class MenuLabel extends LocalizedText {

	public MenuLabel(LocalizedStrings strings) {
	}

	@Override
	public String english() {
		return "Menu";
	}

	@Override
	public String spanish() {
		return "Menu";
	}

	@Override
	public String filipino() {
		return "Menu";
	}

    @Override
    public String french() {
        return "Menu";
    }

	@Override
	public String indonesian() {
		return "Menu";
	}

	@Override
	public String japanese() {
		return "Menu";
	}

	@Override
	public String portuguese() {
		return "Menu";
	}

	@Override
	public String russian() {
		return "Menu";
	}

	@Override
	public String thai() {
		return "Menu";
	}

	@Override
	public String vietnamese() {
		return "Menu";
	}
}
