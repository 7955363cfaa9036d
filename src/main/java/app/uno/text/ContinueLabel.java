/*
 * Supplies the continue label in ten languages, each override returning its own literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ContinueLabel extends LocalizedText
{
	public ContinueLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Continue";	}
	@Override	public String spanish()	{	return "Seguir";	}
	@Override	public String filipino()	{	return "Magpatuloy";	}
	/**
	 * The French, Japanese, Russian, Thai and Vietnamese strings are identical to those in
	 * ResumeLabel, but each class keeps a separate copy, so editing one does not change the other.
	 */
	@Override	public String french()	{	return "Continuer";	}
	@Override	public String indonesian()	{	return "Terus";	}
	@Override	public String japanese()	{	return "継続する";	}
	@Override	public String portuguese()	{	return "Continuar";	}
	@Override	public String russian()	{	return "Продолжать";	}
	@Override	public String thai()	{	return "ดำเนินการต่อ";	}
	@Override	public String vietnamese()	{	return "Tiếp tục";	}
}
