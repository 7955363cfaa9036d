/*
 * Supplies the bet label for each language: english() holds the literal, and every other override
 * returns english() except vietnamese(), which returns its own word.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class BetLabel extends LocalizedText
{	
	public BetLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "BET";	}
	@Override	public String spanish()	{	return english();	}
	@Override	public String filipino()	{	return english();	}
	@Override	public String french()	{	return english();	}
	@Override	public String indonesian()	{	return english();	}
	@Override	public String japanese()	{	return english();	}
	@Override	public String portuguese()	{	return english();	}
	@Override	public String russian()	{	return english();	}
	@Override	public String thai()	{	return english();	}
	/**
	 * Edits to english() reach the other eight languages but not this one.
	 */
	@Override	public String vietnamese()	{	return "MỨC";	}
}
