/*
 * Returns a fixed completed-games caption for each of the ten languages. LocalizedText's lookup
 * picks which method runs, so each method only has to return its constant.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Profile statistics row: the offline games played to the end (StatsData.totalGameComplete).
 */
public class GamesCompletedLabel extends LocalizedText
{
	/**
	 * The owner passed in by LocalizedStrings is not stored; the label needs nothing from it.
	 */
	public GamesCompletedLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Games completed";	}
	@Override	public String spanish()	{	return "Partidas completadas";	}
	@Override	public String filipino()	{	return "Mga larong natapos";	}
	@Override	public String french()	{	return "Parties terminées";	}
	@Override	public String indonesian()	{	return "Permainan selesai";	}
	@Override	public String japanese()	{	return "最後まで遊んだゲーム";	}
	@Override	public String portuguese()	{	return "Partidas concluídas";	}
	@Override	public String russian()	{	return "Завершено игр";	}
	@Override	public String thai()	{	return "เกมที่เล่นจบ";	}
	@Override	public String vietnamese()	{	return "Số ván hoàn thành";	}
}
