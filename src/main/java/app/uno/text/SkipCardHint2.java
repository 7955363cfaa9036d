/*
 * Returns a hint about skip cards with double effects in ten languages. One phrase is wrapped in
 * ActorStyles.highlight and a later one in ActorStyles.accent, with the joining words and the
 * final "!" left outside both calls.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class SkipCardHint2 extends LocalizedText {
	public SkipCardHint2(LocalizedStrings strings) {}
	@Override public String english() { return "There are " + ActorStyles.highlight("some skip-cards") + " that have " + ActorStyles.accent("double effects") + "!"; }
	/**
	 * Spanish opens with "¡" inside the first literal, before the highlighted part.
	 */
	@Override public String spanish() { return "¡Hay " + ActorStyles.highlight("algunas tarjetas de salto") + " que tienen " + ActorStyles.accent("efectos dobles") + "!"; }
	@Override public String filipino() { return "Mayroong " + ActorStyles.highlight("ilang mga skip-card") + " na may " + ActorStyles.accent("dobleng epekto") + "!"; }
	@Override public String french() { return "Il y a " + ActorStyles.highlight("des cartes à sauter") + " qui ont des " + ActorStyles.accent("effets doubles") + "!"; }
	@Override public String indonesian() { return "Ada " + ActorStyles.highlight("beberapa kartu lompatan") + " yang memiliki " + ActorStyles.accent("efek ganda") + "!"; }
	/**
	 * Japanese, Russian and Thai delegate to english(), so those languages show the English
	 * sentence with its markup and follow any change made to it.
	 */
	@Override public String japanese() { return english(); }
	@Override public String portuguese() { return "Existem " + ActorStyles.highlight("algumas cartas ignoradas") + " que possuem " + ActorStyles.accent("efeitos duplos") + "!"; }
	@Override public String russian() { return english(); }
	@Override public String thai() { return english(); }
	@Override public String vietnamese() { return "Có " + ActorStyles.highlight("một số lá bài mất lượt") + " có " + ActorStyles.accent("tác dụng kép") + "!"; }
}
