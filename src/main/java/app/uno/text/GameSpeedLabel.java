/*
 * Provides the game speed setting label in each supported language; every method returns its own
 * literal and none falls back to english(), so each language must be edited on its own.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class GameSpeedLabel extends LocalizedText {

	public GameSpeedLabel(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		return "Game speed";
	}

	@Override
	public String spanish() {
		return "Velocidad";
	}

	@Override
	public String filipino() {
		return "Bilis";
	}

    @Override
    public String french() {
        return "Vitesse de jeu";
    }

	@Override
	public String indonesian() {
		return "Mempercepat";
	}

	@Override
	public String japanese() {
		return "ゲームスピード";
	}

	@Override
	public String portuguese() {
		return "Rapidez";
	}

	@Override
	public String russian() {
		return "Скорость игры";
	}

	@Override
	public String thai() {
		return "ความเร็วของเกม";
	}

	@Override
	public String vietnamese() {
		return "Tốc độ";
	}
}
