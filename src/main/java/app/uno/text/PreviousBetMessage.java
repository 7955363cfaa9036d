/*
 * Returns, in ten languages, a fixed sentence telling the player they lack the money to play the
 * previous bet. Each override is a constant with no ActorStyles markup and no state, so repeated
 * calls give identical strings.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class PreviousBetMessage extends LocalizedText {
	public PreviousBetMessage(LocalizedStrings strings) {}
	/**
	 * Ending punctuation is held in each literal: "!" for English, Spanish, Filipino, Indonesian
	 * and Portuguese, and a period for the rest, except Thai, which has none.
	 */
	@Override public String english() { return "You don't have enough money to play the previous bet!"; }
	@Override public String spanish() { return "¡No tienes suficiente dinero para jugar la apuesta anterior!"; }
	@Override public String filipino() { return "Wala kang sapat na pera upang i-play ang nakaraang taya!"; }
	@Override public String french() { return "Vous n'avez pas assez d'argent pour jouer le pari précédent."; }
	@Override public String indonesian() { return "Anda tidak memiliki cukup uang untuk memainkan taruhan sebelumnya!"; }
	@Override public String japanese() { return "前の賭けをするのに十分なお金がありません。"; }
	@Override public String portuguese() { return "Você não tem dinheiro suficiente para jogar a aposta anterior!"; }
	@Override public String russian() { return "У вас недостаточно денег, чтобы сыграть предыдущую ставку."; }
	@Override public String thai() { return "คุณไม่มีเงินเพียงพอที่จะเล่นเดิมพันก่อนหน้านี้"; }
	@Override public String vietnamese() { return "Bạn không có đủ tiền để chơi mức cược trước đó."; }
}
