/*
 * Supplies a feature name in ten languages. Every method returns its own literal, with no fallback
 * to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized lucky spin strings.
 */
public class LuckySpinStrings extends LocalizedText
{
	public LuckySpinStrings(LocalizedStrings parent)
	{
	}

	/**
	 * "Lucky spin" has 10 characters while the Russian literal has 23, so the space given to this
	 * label must fit far more than the English text needs.
	 */
	@Override
	public String english()
	{
		return "Lucky spin"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Giro afortunado"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Masuwerteng paikutin"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Rotation chanceuse"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Putaran keberuntungan"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "ラッキーローテーション"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Giro da sorte"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Лаки Кольцевой развязке"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "การหมุนโชคดี"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Vòng xoay may mắn"; //$NON-NLS-1$
	}

}
