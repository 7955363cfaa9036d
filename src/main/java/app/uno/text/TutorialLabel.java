/*
 * Supplies the tutorial label in ten languages, one literal per override.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class TutorialLabel extends LocalizedText
{
	public TutorialLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Tutorial";	}
	/**
	 * Spanish, Filipino, Indonesian and Portuguese spell the English word as separate literals
	 * rather than calling english(), so editing english() does not change them.
	 */
	@Override	public String spanish()	{	return "Tutorial";	}
	@Override	public String filipino()	{	return "Tutorial";	}
	@Override	public String french()	{	return "Didacticiel";	}
	@Override	public String indonesian()	{	return "Tutorial";	}
	@Override	public String japanese()	{	return "チュートリアル";	}
	@Override	public String portuguese()	{	return "Tutorial";	}
	@Override	public String russian()	{	return "Руководство";	}
	@Override	public String thai()	{	return "กวด วิชา";	}
	@Override	public String vietnamese()	{	return "Hướng dẫn";	}
}
