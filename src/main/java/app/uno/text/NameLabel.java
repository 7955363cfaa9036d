/*
 * Supplies the label for a name in each supported language, each method returning its own fixed
 * literal with no tokens and no call to english(), so every language is edited separately.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NameLabel extends LocalizedText {

	public NameLabel(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		return "NAME";
	}

	@Override
	public String spanish() {
		return "NOMBRE";
	}

	@Override
	public String filipino() {
		return "PANGALAN";
	}

    @Override
    public String french() {
        return "Nom";
    }

	@Override
	public String indonesian() {
		return "NAMA";
	}

	@Override
	public String japanese() {
		return "名前";
	}

	@Override
	public String portuguese() {
		return "NOME";
	}

	@Override
	public String russian() {
		return "название";
	}

	@Override
	public String thai() {
		return "ชื่อ";
	}

	@Override
	public String vietnamese() {
		return "TÊN";
	}
}
