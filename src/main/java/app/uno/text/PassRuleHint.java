/*
 * Holds a two-part hint about a player who has no card to place, in each supported language, with
 * the two parts joined by a blank line.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PassRuleHint extends LocalizedText {

	public PassRuleHint(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		// The two literals are joined with + and the second starts with \n\n, so the result is one
		// string whose parts are separated by an empty line; every language keeps that layout.
		return "If they don't have any card to place,"
				+ "\n\nthey will have to pass!";
	}

	@Override
	public String spanish() {
		return "Cuando el oponente no tiene cartas para jugar,"
				+ "\n\n¡Perderán su turno!";
	}

	@Override
	public String filipino() {
		// Joined on one line here, but the result has the same blank-line split as the others.
		return "Kung wala silang card na ilalagay," + "\n\nkailangan nilang pumasa!";
	}

    @Override
    public String french() {
        return "S'ils n'ont aucune carte à placer,"
                + "\n\nils ont perdu leur tour!";
    }

	@Override
	public String indonesian() {
		return "Jika mereka tidak memiliki kartu untuk ditempatkan,"
				+ "\n\nmereka harus lulus!";
	}

	@Override
	public String japanese() {
		return "配置するカードがない場合,"
				+ "\n\n彼らは順番を失った!";
	}

	@Override
	public String portuguese() {
		return "Quando seu oponente não tem cartas para jogar,"
				+ "\n\nvocê perde sua vez!";
	}

	@Override
	public String russian() {
		return "Если у них нет карты для размещения,"
				+ "\n\nОни потеряли свою очередь!";
	}

	@Override
	public String thai() {
		return "หากพวกเขาไม่มีการ์ดที่จะวาง,"
				+ "\n\nพวกเขาหลงทาง!";
	}

	@Override
	public String vietnamese() {
		return "Khi đối thủ không có bài để đánh,"
				+ "\n\nhọ sẽ bị mất lượt!";
	}
}
