/*
 * Supplies the lower-case "slow" word in ten languages, mirroring FastLabel's layout, with each
 * override returning its own literal and none calling english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class SlowLabel extends LocalizedText
{
	public SlowLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "slow";	}
	@Override	public String spanish()	{	return "lento";	}
	@Override	public String filipino()	{	return "mabagal";	}
	@Override	public String french()	{	return "lent";	}
	@Override	public String indonesian()	{	return "lambat";	}
	/**
	 * Japanese is written in katakana and so has no lower-case form.
	 */
	@Override	public String japanese()	{	return "スロー";	}
	@Override	public String portuguese()	{	return "lento";	}
	@Override	public String russian()	{	return "медленный";	}
	@Override	public String thai()	{	return "ช้า";	}
	@Override	public String vietnamese()	{	return "chậm";	}
}
