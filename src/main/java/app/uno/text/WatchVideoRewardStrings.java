/*
 * Supplies a prompt in ten languages. Each method returns its own constant, with no fallback to
 * english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized watch video reward strings.
 */
public class WatchVideoRewardStrings extends LocalizedText
{
	public WatchVideoRewardStrings(LocalizedStrings parent)
	{
	}

	/**
	 * The English literal ends with the word "get" and has no trailing space or punctuation.
	 * Anything joined after it therefore needs its own leading space.
	 */
	@Override
	public String english()
	{
		return "Watch video to get"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Mira el video para obtener"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Panoorin ang video upang makakuha"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Regardez la vidéo pour plus de bonus"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Tonton video untuk mendapatkan"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "その他のボーナスについては、ビデオをご覧ください"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Assista ao vídeo para obter"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Посмотрите видео, чтобы узнать больше о бонусах"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ดูวิดีโอเพื่อรับโบนัสเพิ่มเติม"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Xem video để thưởng thêm"; //$NON-NLS-1$
	}

}
