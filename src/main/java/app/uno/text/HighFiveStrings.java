/*
 * Supplies the label "HIGH-5" for every language. english() holds the only literal and the other
 * nine methods return it, so the text is the same whatever language is chosen.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized high five strings.
 */
public class HighFiveStrings extends LocalizedText
{
	public HighFiveStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "HIGH-5"; //$NON-NLS-1$
	}

	/**
	 * Each non-English method only calls english(), so changing the English literal changes all
	 * ten results at once.
	 */
	@Override
	public String spanish()
	{
		return english();
	}

	@Override
	public String filipino()
	{
		return english();
	}
	
	@Override
	public String french()
	{
		return english();
	}
	
	@Override
	public String indonesian()
	{
		return english();
	}
	
	@Override
	public String japanese()
	{
		return english();
	}
	
	@Override
	public String portuguese()
	{
		return english();
	}
	
	@Override
	public String russian()
	{
		return english();
	}
	
	@Override
	public String thai()
	{
		return english();
	}
	
	@Override
	public String vietnamese()
	{
		return english();
	}

}
