/*
 * Supplies a failure message in ten languages. Each method returns a fixed sentence with its own
 * closing punctuation and no fallback to english(). The literals are independent, so a change to
 * the English message must be repeated in each method by hand.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized watch video failed strings.
 */
public class WatchVideoFailedStrings extends LocalizedText
{
	public WatchVideoFailedStrings(LocalizedStrings parent)
	{
	}

	@Override
	public String english()
	{
		return "Watch video failed!"; //$NON-NLS-1$
	}

	/**
	 * The Spanish literal both opens with "¡" and closes with "!", so both marks are part of the
	 * returned string.
	 */
	@Override
	public String spanish()
	{
		return "¡Ver video fallado!"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Nabigo ang panonood ng video!"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Vous n'avez pas reçu les tours bonus!"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Tonton video gagal!"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "ボーナススピンを受け取っていません！"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Falha ao assistir o vídeo!"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Вы не получили бонусные вращения!"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "คุณยังไม่ได้รับโบนัสหมุน"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Bạn chưa nhận được quay thưởng!"; //$NON-NLS-1$
	}

}
