/*
 * Supplies a title in ten languages, and each method returns its own fixed literal with no
 * fallback to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Localized player statistic strings.
 */
public class PlayerStatisticStrings extends LocalizedText
{
	public PlayerStatisticStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Literal lengths range from 9 characters for the Vietnamese "Thông tin" to 26 for the French
	 * text, so the space for this title must fit the longest.
	 */
	@Override
	public String english()
	{
		return "Player Statistic"; //$NON-NLS-1$
	}

	@Override
	public String spanish()
	{
		return "Información del jugador"; //$NON-NLS-1$
	}

	@Override
	public String filipino()
	{
		return "Impormasyon ng Player"; //$NON-NLS-1$
	}
	
	@Override
	public String french()
	{
		return "informations sur le joueur"; //$NON-NLS-1$
	}
	
	@Override
	public String indonesian()
	{
		return "Info Pemain"; //$NON-NLS-1$
	}
	
	@Override
	public String japanese()
	{
		return "プレイヤー情報"; //$NON-NLS-1$
	}

	@Override
	public String portuguese()
	{
		return "Informação do jogador"; //$NON-NLS-1$
	}

	@Override
	public String russian()
	{
		return "информация об игроке"; //$NON-NLS-1$
	}

	@Override
	public String thai()
	{
		return "ข้อมูลผู้เล่น"; //$NON-NLS-1$
	}
	
	@Override
	public String vietnamese()
	{
		return "Thông tin"; //$NON-NLS-1$
	}

}
