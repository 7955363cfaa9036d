/*
 * Builds a skip card hint per supported language from three pieces: a highlighted title, plain
 * lead-in text after a blank line, and a highlighted effect phrase followed by an exclamation
 * mark. The highlighted parts come from ActorStyles.highlight, which each method calls twice, so
 * every language gets the same structure.
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.ActorStyles;

public class SkipCardHint extends LocalizedText {

	public SkipCardHint(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		// Concatenation order matters: highlighted title, then \n\n and the plain lead-in, then
		// the highlighted effect, then "!", which stays outside the highlight.
		return ActorStyles.highlight("Skip card!")
				+ "\n\nPlace this card will " + ActorStyles
						.highlight("make your opponent lose their turn") + "!";
	}

	@Override
	public String spanish() {
		return ActorStyles.highlight("La carta pierde su turno!")
				+ "\n\nGolpear esta carta " + ActorStyles
						.highlight("hacer que tu oponente pierda su turno") + "!";
	}

	/**
	 * Each language repeats the same four-part shape; the lead-in literal ends with a space before
	 * the highlighted phrase is appended.
	 */
	@Override
	public String filipino() {
		return ActorStyles.highlight("Laktawan ang card!")
				+ "\n\nIlagay ang card na ito " + ActorStyles
				.highlight("gawing mawala ang iyong kalaban") + "!";
	}

    @Override
    public String french() {
        return ActorStyles.highlight("Passer la carte!")
                + "\n\nPlacez cette carte " + ActorStyles
                .highlight("faire perdre son tour à votre adversaire") + "!";
    }

	@Override
	public String indonesian() {
		return ActorStyles.highlight("Lewati kartu!")
				+ "\n\nTempatkan kartu ini " + ActorStyles
				.highlight("buat lawan kehilangan giliran") + "!";
	}

	@Override
	public String japanese() {
		return ActorStyles.highlight("カードをスキップ！")
				+ "\n\nこのカードを配置します " + ActorStyles
				.highlight("相手に順番を失わせる") + "!";
	}

	@Override
	public String portuguese() {
		return ActorStyles.highlight("A carta perde a sua vez!")
				+ "\n\nEste cartão será " + ActorStyles
				.highlight("faça seu oponente perder a vez") + "!";
	}

	@Override
	public String russian() {
		return ActorStyles.highlight("Пропустить карту!")
				+ "\n\nПоместите эту карту будет " + ActorStyles
				.highlight("заставьте вашего оппонента проиграть ход") + "!";
	}

	@Override
	public String thai() {
		return ActorStyles.highlight("ข้ามการ์ด!")
				+ "\n\nวางการ์ดนี้จะ " + ActorStyles
				.highlight("ทำให้ฝ่ายตรงข้ามเสียเทิร์น") + "!";
	}

	@Override
	public String vietnamese() {
		return ActorStyles.highlight("Lá bài mất lượt!")
				+ "\n\nLá bài này sẽ " + ActorStyles
				.highlight("làm cho đối thủ bị mất lượt") + "!";
	}
}
