/*
 * Supplies a full-sentence congratulation message in ten languages. Each method returns a constant
 * with its punctuation included, and none delegates to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized spin reward strings.
 */
public class SpinRewardStrings extends LocalizedText
{
	public SpinRewardStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Punctuation belongs to each literal in the form its language uses. Spanish opens with the
	 * inverted "¡", and Japanese uses the full-width "！", so callers should show the string as it
	 * is rather than add marks.
	 */
	@Override
	public String english()
	{
		return "Congratulation! You are rewarded another spin!"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "¡Felicidades! ¡Obtienes el giro de bonificación nuevamente!"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Pagbati! Gantimpalaan ka ng isa pang pag-ikot!"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "Toutes nos félicitations! Vous obtenez à nouveau le bonus spin!"; //$NON-NLS-1$
	}

	@Override
	public String indonesian()
	{
		return "Selamat! Anda diberi hadiah putaran lagi!"; //$NON-NLS-1$
	}

	@Override
	public String japanese()
	{
		return "おめでとう！再びボーナススピンを獲得！"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Parabéns! Você é recompensado com outro giro!"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "Поздравляю! Вы снова получаете бонусное вращение!"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ยินดีด้วย! คุณจะได้รับโบนัสหมุนอีกครั้ง!"; //$NON-NLS-1$
	}

	@Override
	public String vietnamese()
	{
		return "Chúc mừng! Bạn được quay thưởng lần nữa!"; //$NON-NLS-1$
	}

}
