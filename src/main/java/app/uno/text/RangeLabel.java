/*
 * Supplies the text "0-7" for every language: english() holds the only literal and all nine other
 * overrides return english(), so a single edit there changes the text everywhere.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RangeLabel extends LocalizedText
{	
	public RangeLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "0-7";	}
	@Override	public String spanish()	{	return english();	}
	@Override	public String filipino()	{	return english();	}
	@Override	public String french()	{	return english();	}
	@Override	public String indonesian()	{	return english();	}
	@Override	public String japanese()	{	return english();	}
	@Override	public String portuguese()	{	return english();	}
	@Override	public String russian()	{	return english();	}
	@Override	public String thai()	{	return english();	}
	@Override	public String vietnamese()	{	return english();	}
}
