/*
 * Returns the draw-then-pass rule hint in ten languages. Each is a fixed string with one phrase
 * passed through ActorStyles.highlight and a later phrase through ActorStyles.emphasize. The
 * "\n\n" between them leaves a blank line, so the conclusion stands as its own paragraph. Spanish,
 * Portuguese and Vietnamese place a few plain words ("Tú serás", "você será", "bạn sẽ bị") after
 * the line break and before the emphasized phrase, so only the final words get emphasis.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class DrawPassHint extends LocalizedText {
	public DrawPassHint(LocalizedStrings strings) {}
	/**
	 * The comma sits outside the highlight call and the exclamation mark outside the emphasize
	 * call, so neither punctuation mark is passed to ActorStyles.
	 */
	@Override public String english() { return "After draw card, if you still " + ActorStyles.highlight("don't have card to place") + ",\n\n" + ActorStyles.emphasize("you have to pass") + "!"; }
	@Override public String spanish() { return "Después de robar cartas, que todavía " + ActorStyles.highlight("no tengo tarjeta para colocar") + ",\n\nTú serás " + ActorStyles.emphasize("vueltas perdidas") + "!"; }
	@Override public String filipino() { return "Pagkatapos ng draw card, kung ikaw pa rin " + ActorStyles.highlight("walang card na ilagay") + ",\n\n" + ActorStyles.emphasize("kailangan mong pumasa") + "!"; }
	@Override public String french() { return "Après avoir tiré la carte, si vous " + ActorStyles.highlight("n’ont pas de carte à placer") + ",\n\n" + ActorStyles.emphasize("virages perdus") + "!"; }
	@Override public String indonesian() { return "Setelah menggambar kartu, jika Anda masih " + ActorStyles.highlight("tidak memiliki kartu untuk ditempatkan") + ",\n\n" + ActorStyles.emphasize("kamu harus lulus") + "!"; }
	@Override public String japanese() { return "引き出しカードの後、それでも " + ActorStyles.highlight("配置するカードがありません") + ",\n\n" + ActorStyles.emphasize("失われたターン") + "!"; }
	@Override public String portuguese() { return "Depois de comprar a carta, se você ainda " + ActorStyles.highlight("não há cartas para jogar") + ",\n\nvocê será " + ActorStyles.emphasize("turnos perdidos") + "!"; }
	@Override public String russian() { return "После взятия карты, если вы все еще " + ActorStyles.highlight("не имеют карты на место") + ",\n\n" + ActorStyles.emphasize("потерянные повороты") + "!"; }
	@Override public String thai() { return "หลังจากจั่วการ์ดแล้วหากคุณยัง " + ActorStyles.highlight("ไม่มีบัตรที่จะวาง") + ",\n\n" + ActorStyles.emphasize("หลงทาง") + "!"; }
	@Override public String vietnamese() { return "Sau khi rút bài mà bạn vẫn " + ActorStyles.highlight("không có bài để đánh") + ",\n\nbạn sẽ bị " + ActorStyles.emphasize("mất lượt") + "!"; }
}
