/*
 * Supplies the upper-case number label in ten languages, one literal per override.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NumberLabel extends LocalizedText
{
	public NumberLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "NUMBER";	}
	@Override	public String spanish()	{	return "NÚMERO";	}
	/**
	 * Filipino repeats the English word as its own literal instead of calling english(), so it
	 * stays "NUMBER" even if the English text is edited.
	 */
	@Override	public String filipino()	{	return "NUMBER";	}
	@Override	public String french()	{	return "NOMBRE";	}
	@Override	public String indonesian()	{	return "ANGKA";	}
	@Override	public String japanese()	{	return "数";	}
	@Override	public String portuguese()	{	return "NÚMERO";	}
	@Override	public String russian()	{	return "ЧИСЛО";	}
	@Override	public String thai()	{	return "จำนวน";	}
	@Override	public String vietnamese()	{	return "NGƯỜI";	}
}
