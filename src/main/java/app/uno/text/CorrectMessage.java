/*
 * Supplies the "Correct!" text in ten languages as fixed strings.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class CorrectMessage extends LocalizedText
{	
	public CorrectMessage(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Correct!";	}
	@Override	public String spanish()	{	return "Correcto!";	}
	@Override	public String filipino()	{	return "Tama!";	}
	@Override	public String french()	{	return "Correct";	}
	@Override	public String indonesian()	{	return "Benar!";	}
	/**
	 * Japanese, Russian and Thai return english(), so they show the English word and change with
	 * it, while the other six keep their own literals.
	 */
	@Override	public String japanese()	{	return english();	}
	@Override	public String portuguese()	{	return "Corrigir!";	}
	@Override	public String russian()	{	return english();	}
	@Override	public String thai()	{	return english();	}
	@Override	public String vietnamese()	{	return "Chính xác!";	}
}
