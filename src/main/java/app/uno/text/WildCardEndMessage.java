/*
 * Returns a message that a wild card cannot be placed at the end, in each supported language, as a
 * fixed literal with no tokens.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class WildCardEndMessage extends LocalizedText {

	public WildCardEndMessage(LocalizedStrings strings) {
	}
	
	@Override
	public String thai() {
		// Thai is the one language that returns english(), so it shows the English sentence and
		// follows edits to it.
		return english();
	}
	@Override
	public String english() {
		return "Can't place wild card in the end!";
	}

	@Override
	public String spanish() {
		return "¡No se puede colocar comodín al final!";
	}

	@Override
	public String filipino() {
		return "Hindi malagyan ng ligaw na card sa huli!";
	}

    @Override
    public String french() {
        return "Impossible de placer un joker à la fin!";
    }

	@Override
	public String indonesian() {
		return "Tidak dapat menempatkan wildcard pada akhirnya!";
	}

	@Override
	public String japanese() {
		return "最後にワイルドカードを置くことはできません！";
	}

	@Override
	public String portuguese() {
		return "Não é possível colocar um curinga no final!";
	}

	@Override
	public String russian() {
		return "Невозможно разместить подстановочный знак в конце!";
	}

	@Override
	public String vietnamese() {
		return "Không thể đánh wild card cuối cùng!";
	}
}
