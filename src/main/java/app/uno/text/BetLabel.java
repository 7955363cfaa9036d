package app.uno.text;

import app.ui.text.Drawable;

public class BetLabel extends Drawable
{	
	public BetLabel(Translations owner)	{}

	/**
	 * Every language except Vietnamese returns english(), so editing this one string changes the
	 * label in nine of the ten languages.
	 */
	@Override	public String english()	{	return "BET";	}
	@Override	public String spanish()	{	return english();	}
	@Override	public String filipino()	{	return english();	}
	@Override	public String french()	{	return english();	}
	@Override	public String indonesian()	{	return english();	}
	@Override	public String japanese()	{	return english();	}
	@Override	public String portuguese()	{	return english();	}
	@Override	public String russian()	{	return english();	}
	@Override	public String thai()	{	return english();	}
	@Override	public String vietnamese()	{	return "MỨC";	}
}
