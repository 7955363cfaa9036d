/*
 * Returns the not-enough-money message in ten languages as fixed plain strings, without
 * ActorStyles markup or stored state.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NoMoneyMessage extends LocalizedText {
	public NoMoneyMessage(LocalizedStrings strings) {}
	/**
	 * Letter case and the trailing "!" come straight from each literal. Nothing here converts
	 * case, so the English and French returns differ in both.
	 */
	@Override public String english() { return "NOT ENOUGH MONEY!"; }
	@Override public String spanish() { return "DINERO INSUFICIENTE"; }
	@Override public String filipino() { return "KULANG ANG PERA!"; }
	@Override public String french() { return "Pas assez d'argent"; }
	@Override public String indonesian() { return "TIDAK CUKUP UANG!"; }
	@Override public String japanese() { return "お金が足りない"; }
	@Override public String portuguese() { return "DINHEIRO INSUFICIENTE"; }
	@Override public String russian() { return "Недостаточно денег"; }
	@Override public String thai() { return "เงินไม่พอ"; } // The money is not enough.
	@Override public String vietnamese() { return "KHÔNG ĐỦ TiỀN"; }
}
