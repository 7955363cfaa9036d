/*
 * Builds the help text for the +4 card in ten languages by concatenating plain text with segments
 * passed through ActorStyles.yellow. Every override rebuilds its string on each call, and none
 * falls back to english(), so the ten versions are edited independently. The overrides share no
 * state and can be called in any order.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class WildDrawFourHelp extends LocalizedText
{
	public WildDrawFourHelp(LocalizedStrings owner)	{}

	/**
	 * Each version follows the same layout: a styled heading, then a plain line that ends with
	 * \n\n to leave a blank line, then a styled draw clause that carries its own leading space and
	 * trailing ",\n", then a plain connector ending in a space, then the styled lose-turn phrase
	 * and a closing "!". In English this gives five lines: the heading, the "This card" sentence,
	 * an empty line, the opponent line ending in "cards,", and "and also lose their turn!".
	 */
	@Override	public String english()	{	return ActorStyles.yellow("Special +4 card!") + "\nThis card can be place at any time,\n\nyour opponent will have to" + ActorStyles.yellow(" draw 4 more cards,\n") + "and also " + ActorStyles.yellow("lose their turn") + "!";	}
	@Override	public String spanish()	{	return ActorStyles.yellow("La carta cambia de color +4!") + "\nEsta tarjeta puede ser colocada en cualquier momento,\n\ntu oponente tendrá que" + ActorStyles.yellow(" robar 4 más cartas,\n") + "y se " + ActorStyles.yellow("vueltas perdidas") + "!";	}
	@Override	public String filipino()	{	return ActorStyles.yellow("Espesyal na +4 card!") + "\nAng kard na ito ay maaaring ilagay sa anumang oras,\n\nang iyong kalaban ay kailangang" + ActorStyles.yellow(" gumuhit ng 4 pang kard,\n") + "at saka " + ActorStyles.yellow("mawala sa kanila") + "!";	}
	@Override	public String french()	{	return ActorStyles.yellow("La carte change de couleur +4!") + "\nCette carte peut être jouée à tout moment,\n\nVotre adversaire devra" + ActorStyles.yellow(" Tirage de 4 cartes,\n") + "et aussi " + ActorStyles.yellow("perdre leur tour") + "!";	}
	@Override	public String indonesian()	{	return ActorStyles.yellow("Kartu +4 khusus!") + "\nKartu ini dapat ditempatkan kapan saja,\n\nlawanmu harus melakukannya" + ActorStyles.yellow(" gambar 4 kartu lagi,\n") + "dan juga " + ActorStyles.yellow("kehilangan giliran") + "!";	}
	@Override	public String japanese()	{	return ActorStyles.yellow("カードの色が+4に変わります！") + "\nこのカードはいつでもプレイできます,\n\n対戦相手は" + ActorStyles.yellow(" 4カードドロー,\n") + "そしてまた " + ActorStyles.yellow("彼らの番を失う") + "!";	}
	@Override	public String portuguese()	{	return ActorStyles.yellow("O cartão muda de cor +4!") + "\nEsta carta pode ser jogada a qualquer momento,\n\nseu oponente terá que" + ActorStyles.yellow(" Compre 4 cartas,\n") + "Além disso " + ActorStyles.yellow("perder sua vez") + "!";	}
	@Override	public String russian()	{	return ActorStyles.yellow("Карта меняет цвет +4!") + "\nЭту карту можно сыграть в любое время,\n\nВашему противнику придется" + ActorStyles.yellow(" 4-карточный розыгрыш,\n") + "а также " + ActorStyles.yellow("терять свою очередь") + "!";	}
	@Override	public String thai()	{	return ActorStyles.yellow("การ์ดเปลี่ยนสี +4!") + "\nการ์ดใบนี้สามารถเล่นได้ตลอดเวลา,\n\nฝ่ายตรงข้ามของคุณจะต้อง" + ActorStyles.yellow(" วาดอีก 4 ใบ,\n") + "และนอกจากนี้ยังมี " + ActorStyles.yellow("เสียตา") + "!";	}
	/**
	 * Keep the spaces and newlines at the edges of each piece when translating, since nothing else
	 * inserts them between the concatenated segments.
	 */
	@Override	public String vietnamese()	{	return ActorStyles.yellow("Lá bài đổi màu +4!") + "\nlá bài này có thể đánh bất kỳ lúc nào,\n\nđối thủ của bạn sẽ phải" + ActorStyles.yellow(" rút thêm 4 lá,\n") + "và bị " + ActorStyles.yellow("mất lượt") + "!";	}
}
