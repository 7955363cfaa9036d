/*
 * Supplies the lower-case "fast" word in ten languages, each override returning its own literal;
 * SlowLabel follows the same layout for the opposite word.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class FastLabel extends LocalizedText
{
	public FastLabel(LocalizedStrings owner)	{}

	/**
	 * None of these calls english(), so a change here touches only English.
	 */
	@Override	public String english()	{	return "fast";	}
	@Override	public String spanish()	{	return "rápido";	}
	@Override	public String filipino()	{	return "mabilis";	}
	@Override	public String french()	{	return "vite";	}
	@Override	public String indonesian()	{	return "cepat";	}
	@Override	public String japanese()	{	return "速い";	}
	@Override	public String portuguese()	{	return "velozes";	}
	@Override	public String russian()	{	return "быстро";	}
	@Override	public String thai()	{	return "อย่าง รวด เร็ว";	}
	@Override	public String vietnamese()	{	return "nhanh";	}
}
