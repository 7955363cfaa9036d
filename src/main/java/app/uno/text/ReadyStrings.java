/*
 * Supplies a status label in ten languages, in capitals where the script has case. Each method
 * returns a constant, and only Thai falls back to the English text through english(), as in
 * NotReadyStrings.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized ready strings.
 */
public class ReadyStrings extends LocalizedText
{
	public ReadyStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "READY"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "LISTO"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "HANDA"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "PRÊT"; //$NON-NLS-1$
	}
	
	@Override
	public String indonesian()
	{
		return "SIAP"; //$NON-NLS-1$
	}
	
	@Override
	public String japanese()
	{
		return "準備ができて"; //$NON-NLS-1$
	}
	
	@Override
	public String portuguese()
	{
		return "PRONTO"; //$NON-NLS-1$
	}
	
	@Override
	public String russian()
	{
		return "ГОТОВ"; //$NON-NLS-1$
	}
	
	/**
	 * Thai returns english(), so editing the English literal also changes what Thai shows.
	 */
	@Override
	public String thai()
	{
		return english();
	}
	
	@Override
	public String vietnamese()
	{
		return "SẴN SÀNG"; //$NON-NLS-1$
	}

}
