/*
 * Supplies the label "TARGET" for all ten languages. Only english() has a literal and the other
 * nine methods return its value, so every language shows the same word.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized target strings.
 */
public class TargetStrings extends LocalizedText
{
	public TargetStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "TARGET"; //$NON-NLS-1$
	}

	/**
	 * Because of this delegation, one edit to the English literal changes every language at once.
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
