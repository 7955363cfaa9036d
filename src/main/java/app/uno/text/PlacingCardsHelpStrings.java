/*
 * Builds a multi-line help message in ten languages from two pieces: a fixed sentence, then a
 * phrase passed through ActorStyles.highlight, then a closing period. Every method does the same
 * concatenation in the same order, so only the wording and the line-break positions differ between
 * languages.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

/**
 * Localized placing cards help strings.
 */
public class PlacingCardsHelpStrings extends LocalizedText
{
	public PlacingCardsHelpStrings(LocalizedStrings parent)
	{
	}

	/**
	 * Worked example for English: the first literal yields the lines "Or you can place" and "cards
	 * with the same number.", then an empty line from "\n\n", then "This card is " ending in a
	 * newline. The highlighted "the card with number 2" follows on its own line, and "." closes
	 * it.
	 */
	@Override
	public String english()
	{
		return "Or you can place\ncards with the same number.\n\nThis card is \n" + ActorStyles.highlight("the card with number 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String spanish()
	{
		return "O puedes golpear\ncartas con el mismo número.\n\nEsta tarjeta es \n" + ActorStyles.highlight("la tarjeta con el numero 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String filipino()
	{
		return "O maaari mong ilagay ang mga\ncard na may parehong numero.\n\nAng kard na ito ay \n" + ActorStyles.highlight("ang kard na may bilang 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public String french()
	{
		return "Ou vous pouvez placer\ndes cartes avec le même numéro.\n\nCette carte est \n" + ActorStyles.highlight("la carte avec le numéro 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public String indonesian()
	{
		return "Atau Anda dapat menempatkan\nkartu dengan nomor yang sama.\n\nKartu ini \n" + ActorStyles.highlight("kartu dengan nomor 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Japanese word order differs, so its "\n" falls at a different point in the sentence than in
	 * English. The break positions must be checked for each language separately when editing.
	 */
	@Override
	public String japanese()
	{
		return "または、同じ番号のカードを\n配置できます.\n\nこのカードは \n" + ActorStyles.highlight("番号2のカード") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String portuguese()
	{
		return "Ou você pode colocar\ncartões com o mesmo número\n\nEste cartão é \n" + ActorStyles.highlight("o cartão tem o número 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String russian()
	{
		return "Или вы можете разместить\nкарточек с тем же номером.\n\nЭта карта \n" + ActorStyles.highlight("карта с номером 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String thai()
	{
		return "หรือคุณสามารถวางการ์ด\nด้วยหมายเลขเดียวกัน.\n\nการ์ดใบนี้คือ \n" + ActorStyles.highlight("การ์ดที่มีหมายเลข 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String vietnamese()
	{
		return "Hoặc bạn có thể đánh được\nnhững lá bài có cùng số.\n\nỞ đây là \n" + ActorStyles.highlight("lá bài có số 2") + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
