/*
 * Supplies a menu label in ten languages, written in capitals where the script has letter case.
 * Every language has its own literal here, and none falls back to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized customize strings.
 */
public class CustomizeStrings extends LocalizedText
{
	public CustomizeStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Upper case is written into the literals themselves, so any edit must keep the capitals by
	 * hand.
	 */
	@Override
	public String english()
	{
		return "CUSTOMIZE"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "PERSONALIZAR"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "PASADYA"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "OPTION"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "SESUAIKAN"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		// Japanese, like Thai below, has no letter case, so this literal carries no capitals.
		return "オプション"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "CUSTOMIZAR"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "ВАРИАНТ"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ตัวเลือก"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "TÙY CHỌN"; //$NON-NLS-1$
	}

}
