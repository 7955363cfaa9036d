/*
 * Supplies a button label in ten languages. Each method returns its own constant, with no fallback
 * to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized skip tutorial strings.
 */
public class SkipTutorialStrings extends LocalizedText
{
	public SkipTutorialStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "Skip Tutorial"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Saltar tutorial"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Laktawan ang Tutorial"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Ignorer le didacticiel"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Lewati tutorial"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "チュートリアルをスキップする"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Pular tuturial"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Пропустить учебник"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "\u0e02\u0e49\u0e32\u0e21\u0e1a\u0e17\u0e41\u0e19\u0e30\u0e19\u0e4d\u0e32"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Bỏ qua"; //$NON-NLS-1$
	}

}
