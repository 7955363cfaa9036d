/*
 * Supplies a click-to-place hint in ten languages. Each override returns one fixed string: an
 * instruction line, a newline, then a phrase passed through ActorStyles.emphasize, then closing
 * text. No state is kept, so every call returns an equal string.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class ClickToPlaceHint extends LocalizedText {
	public ClickToPlaceHint(LocalizedStrings strings) {}
	/**
	 * The "\n" puts the emphasized phrase on its own second line. The period is concatenated after
	 * the emphasize call, so it is never passed to ActorStyles.
	 */
	@Override public String english() { return "Click to place\n" + ActorStyles.emphasize("this red card") + "."; }
	@Override public String spanish() { return "Haga clic para colocar\n" + ActorStyles.emphasize("esta tarjeta roja") + "."; }
	@Override public String filipino() { return "I-click upang ilagay\n" + ActorStyles.emphasize("ang pulang kard na ito") + "."; }
	@Override public String french() { return "Cliquez pour placer\n" + ActorStyles.emphasize("ce carton rouge") + "."; }
	@Override public String indonesian() { return "Klik untuk menempatkan\n" + ActorStyles.emphasize("kartu merah ini") + "."; }
	@Override public String japanese() { return "クリックして配置\n" + ActorStyles.emphasize("このレッドカード") + "."; }
	@Override public String portuguese() { return "Pressione para bater\n" + ActorStyles.emphasize("O cartão é vermelho") + "."; }
	@Override public String russian() { return "Нажмите, чтобы разместить\n" + ActorStyles.emphasize("эта красная карточка") + "."; }
	@Override public String thai() { return "คลิกเพื่อวาง\n" + ActorStyles.emphasize("ใบแดงนี้") + "."; }
	/**
	 * Here the closing " này." follows the emphasized phrase in place of a bare period, because in
	 * Vietnamese "this" comes after the noun.
	 */
	@Override public String vietnamese() { return "Nhấn để đánh\n" + ActorStyles.emphasize("lá bài có màu đỏ") + " này."; }
}
