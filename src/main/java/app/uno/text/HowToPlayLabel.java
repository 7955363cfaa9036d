/*
 * Provides the how-to-play label in each supported language as a fixed literal per method, with no
 * tokens and no fallback to english(), so changing the English text leaves the others as they are.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class HowToPlayLabel extends LocalizedText {

	public HowToPlayLabel(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		return "How to play";
	}

	@Override
	public String spanish() {
		return "Cómo jugar";
	}

	@Override
	public String filipino() {
		return "Paano laruin";
	}

    @Override
    public String french() {
        return "Jeu de guide";
    }

	@Override
	public String indonesian() {
		return "Cara bermain";
	}

	@Override
	public String japanese() {
		return "ガイドプレイ";
	}

	@Override
	public String portuguese() {
		return "Como jogar";
	}

	@Override
	public String russian() {
		return "Руководство играть";
	}

	@Override
	public String thai() {
		return "แนะนำการเล่น";
	}

	@Override
	public String vietnamese() {
		return "Hướng dẫn chơi";
	}
}
