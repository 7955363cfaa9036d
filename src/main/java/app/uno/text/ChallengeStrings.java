/*
 * Supplies one short label in ten languages by overriding the per-language methods of
 * LocalizedText, and each method returns a fixed literal. Japanese, Russian and Thai have no
 * literal of their own and reuse the English text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized challenge strings.
 */
public class ChallengeStrings extends LocalizedText
{
	public ChallengeStrings(LocalizedStrings parent)
	{
	}

	/**
	 * The //$NON-NLS-1$ marker tells Eclipse's externalize-strings check not to flag this literal.
	 */
	@Override
	public String english()
	{
		return "Challenge"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Desafío"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Hamon"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Défi"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Tantangan"; //$NON-NLS-1$
	}

	/**
	 * Delegating to english() keeps this language in step whenever the English literal is edited.
	 */
	@Override
	public String japanese()
	{
		return english();
	}

	@Override
	public String portuguese()
	{
		return "Desafio"; //$NON-NLS-1$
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
		return "Thách đấu"; //$NON-NLS-1$
	}

}
