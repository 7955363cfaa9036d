/*
 * Supplies a progress label ending in an ellipsis, in ten languages. Every method returns a
 * constant, and Japanese, Russian and Thai return the English text through english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized challenging strings.
 */
public class ChallengingStrings extends LocalizedText
{
	public ChallengingStrings(LocalizedStrings parent)
	{
	}

	/**
	 * The three trailing dots are part of the literal itself and count toward its length.
	 */
	@Override
	public String english()
	{
		return "Challenging..."; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Desafiante..."; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Hinahamon ..."; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Difficile..."; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Menantang..."; //$NON-NLS-1$
	}

	/**
	 * Returns the English literal unchanged, so this language also shows "Challenging...".
	 */
	@Override
	public String japanese()
	{
		return english();
	}

	@Override
	public String portuguese()
	{
		return "Desafiador..."; //$NON-NLS-1$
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
		return "Đang thách đấu..."; //$NON-NLS-1$
	}

}
