/*
 * Supplies a status label in ten languages, in capitals where the script has case. Each method
 * returns a constant, and only Thai falls back to english(). ReadyStrings follows the same layout,
 * including that Thai fallback.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized not ready strings.
 */
public class NotReadyStrings extends LocalizedText
{
	public NotReadyStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "NOT READY"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "NO LISTO"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "HINDI PA HANDA"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "PAS PRÊT"; //$NON-NLS-1$
	}
	
	@Override
	public String indonesian()
	{
		return "BELUM SIAP"; //$NON-NLS-1$
	}
	
	@Override
	public String japanese()
	{
		return "準備ができていない"; //$NON-NLS-1$
	}
	
	@Override
	public String portuguese()
	{
		return "NO PRONTO"; //$NON-NLS-1$
	}
	
	@Override
	public String russian()
	{
		return "НЕ ГОТОВ"; //$NON-NLS-1$
	}
	
	/**
	 * Thai delegates to english(), so Thai users see "NOT READY" in English.
	 */
	@Override
	public String thai()
	{
		return english();
	}
	
	@Override
	public String vietnamese()
	{
		return "KHÔNG SẴN SÀNG"; //$NON-NLS-1$
	}

}
