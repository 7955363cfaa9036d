/*
 * Returns the label DIAMOND in each supported language as a fixed string with no tokens to fill.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class DiamondLabel extends LocalizedText {

	public DiamondLabel(LocalizedStrings strings) {
	}

	@Override
	public String thai() {
		// Thai falls back to english(), so it shows the English label and follows any change to
		// it.
		return english();
	}
	@Override
	public String english() {
		return "DIAMOND";
	}

	@Override
	public String spanish() {
		return "DIAMANTE";
	}

	@Override
	public String filipino() {
		// Filipino holds the English word as its own literal, so it does not follow changes to
		// english().
		return "DIAMOND";
	}

    @Override
    public String french() {
        return "DIAMANT";
    }

	@Override
	public String indonesian() {
		return "BERLIAN";
	}

	@Override
	public String japanese() {
		return "ダイヤモンド";
	}

	@Override
	public String portuguese() {
		return "DIAMANTE";
	}

	@Override
	public String russian() {
		return "АЛМАЗ";
	}

	@Override
	public String vietnamese() {
		return "KIM CƯƠNG";
	}
}
