/*
 * Holds the started-games caption as one constant string per language, chosen through
 * LocalizedText's lookup on the current language key.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Profile statistics row: the offline games the player has started (StatsData.totalGameStart).
 */
public class GamesStartedLabel extends LocalizedText
{
	/**
	 * The owner argument is ignored. Building this label therefore reads nothing from
	 * LocalizedStrings, whose later fields may still be null at that moment.
	 */
	public GamesStartedLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Games started";	}
	@Override	public String spanish()	{	return "Partidas iniciadas";	}
	@Override	public String filipino()	{	return "Mga larong sinimulan";	}
	@Override	public String french()	{	return "Parties commencées";	}
	@Override	public String indonesian()	{	return "Permainan dimulai";	}
	@Override	public String japanese()	{	return "開始したゲーム";	}
	@Override	public String portuguese()	{	return "Partidas iniciadas";	}
	@Override	public String russian()	{	return "Начато игр";	}
	@Override	public String thai()	{	return "เกมที่เริ่มเล่น";	}
	@Override	public String vietnamese()	{	return "Số ván đã chơi";	}
}
