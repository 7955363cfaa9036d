/*
 * Gives the quit-games caption as one constant per language. Which of the ten methods runs is
 * decided by the language lookup in LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Profile statistics row: the offline games the player left before the end (StatsData.totalGameQuit).
 */
public class GamesQuitLabel extends LocalizedText
{
	/**
	 * Accepts the owner that LocalizedStrings passes and discards it, so the label depends on no
	 * other text.
	 */
	public GamesQuitLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Games quit";	}
	@Override	public String spanish()	{	return "Partidas abandonadas";	}
	@Override	public String filipino()	{	return "Mga larong iniwan";	}
	@Override	public String french()	{	return "Parties abandonnées";	}
	@Override	public String indonesian()	{	return "Permainan ditinggalkan";	}
	@Override	public String japanese()	{	return "途中でやめたゲーム";	}
	@Override	public String portuguese()	{	return "Partidas abandonadas";	}
	@Override	public String russian()	{	return "Брошено игр";	}
	@Override	public String thai()	{	return "เกมที่ออกกลางคัน";	}
	@Override	public String vietnamese()	{	return "Số ván bỏ dở";	}
}
