/*
 * Supplies the resume label in ten languages, each override returning its own literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ResumeLabel extends LocalizedText
{	
	public ResumeLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Resume";	}
	@Override	public String spanish()	{	return "Currículum";	}
	@Override	public String filipino()	{	return "Ipagpatuloy";	}
	/**
	 * French, Japanese, Russian, Thai and Vietnamese share their strings with ContinueLabel, yet
	 * each class holds a separate copy.
	 */
	@Override	public String french()	{	return "Continuer";	}
	@Override	public String indonesian()	{	return "Lanjut";	}
	@Override	public String japanese()	{	return "継続する";	}
	@Override	public String portuguese()	{	return "Currículo";	}
	@Override	public String russian()	{	return "Продолжать";	}
	@Override	public String thai()	{	return "ดำเนินการต่อ";	}
	@Override	public String vietnamese()	{	return "Tiếp tục";	}
}
