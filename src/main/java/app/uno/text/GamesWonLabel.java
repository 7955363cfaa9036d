/*
 * Supplies the won-games caption as a constant per language; the current language key selects the
 * method through LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Profile statistics row: the offline games the player won (StatsData.totalGameWin).
 */
public class GamesWonLabel extends LocalizedText
{
	/**
	 * Discards its owner, so it can be built at any point during LocalizedStrings' field
	 * initialization.
	 */
	public GamesWonLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Games won";	}
	@Override	public String spanish()	{	return "Partidas ganadas";	}
	@Override	public String filipino()	{	return "Mga larong napanalunan";	}
	@Override	public String french()	{	return "Parties gagnées";	}
	@Override	public String indonesian()	{	return "Permainan dimenangkan";	}
	@Override	public String japanese()	{	return "勝ったゲーム";	}
	@Override	public String portuguese()	{	return "Partidas vencidas";	}
	@Override	public String russian()	{	return "Выиграно игр";	}
	@Override	public String thai()	{	return "เกมที่ชนะ";	}
	@Override	public String vietnamese()	{	return "Số ván thắng";	}
}
