/*
 * Gives the label for starting a new match in each supported language; each method returns a fixed
 * literal of its own, none delegating to english(), so the texts change independently.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NewMatchLabel extends LocalizedText {

	public NewMatchLabel(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		return "New match";
	}

	@Override
	public String spanish() {
		return "Nuevo partido";
	}

	@Override
	public String filipino() {
		return "Bagong tugma";
	}

    @Override
    public String french() {
        return "Nouveau jeu";
    }

	@Override
	public String indonesian() {
		return "Pertandingan baru";
	}

	@Override
	public String japanese() {
		return "新しいゲーム";
	}

	@Override
	public String portuguese() {
		return "Nova partida";
	}

	@Override
	public String russian() {
		return "Новая игра";
	}

	@Override
	public String thai() {
		return "เกมส์ใหม่";
	}

	@Override
	public String vietnamese() {
		return "Ván mới";
	}
}
