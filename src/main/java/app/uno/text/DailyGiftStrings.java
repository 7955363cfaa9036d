/*
 * Supplies a heading in ten languages, each in capitals where the script has case. Every method
 * returns its own fixed literal, with no fallback to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized daily gift strings.
 */
public class DailyGiftStrings extends LocalizedText
{
	public DailyGiftStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Lengths vary widely across languages: "DAILY GIFT" has 10 characters while the Russian
	 * literal has 18, so the text width changes with the language.
	 */
	@Override
	public String english()
	{
		return "DAILY GIFT"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "REGALO DIARIO"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "ARAW NG ARAW"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "CADEAUX DE JOUR"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "HADIAH HARIAN"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "デイリーギフト"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "PRESENTE DIÁRIO"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "ЕЖЕДНЕВНЫЙ ПОДАРОК"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ของขวัญวัน"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "QUÀ HẰNG NGÀY"; //$NON-NLS-1$
	}

}
