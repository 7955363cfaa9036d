/*
 * Returns the RANK label in each supported language as a fixed literal, except that Thai delegates
 * to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RankLabel extends LocalizedText {

	public RankLabel(LocalizedStrings strings) {
	}
	@Override
	public String thai() {
		// Because thai() calls english(), editing the English label also changes the Thai one.
		return english();
	}
	@Override
	public String english() {
		return "RANK";
	}

	@Override
	public String spanish() {
		return "RANGO";
	}

	@Override
	public String filipino() {
		return "RANGGO";
	}

    @Override
    public String french() {
        return "RANG";
    }

	@Override
	public String indonesian() {
		return "PANGKAT";
	}

	@Override
	public String japanese() {
		return "ランク";
	}

	@Override
	public String portuguese() {
		return "CLASSIFICAÇÃO";
	}

	@Override
	public String russian() {
		return "РАНГ";
	}

	@Override
	public String vietnamese() {
		return "HẠNG";
	}
}
