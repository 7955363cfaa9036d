/*
 * Supplies a one-word exit label in ten languages, and each method returns its own constant. None
 * delegates to english(), so editing the English text leaves the others unchanged.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized Exit strings.
 */
public class ExitStrings extends LocalizedText
{
	public ExitStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Unlike the capitalised labels in this package, this one is in mixed case, and it is returned
	 * exactly as written.
	 */
	@Override
	public String english()
	{
		return "Exit"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Salida"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Lumabas"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Sortie"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Keluar"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "出口"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Saída"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Выход"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ออก"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Thoát"; //$NON-NLS-1$
	}

}
