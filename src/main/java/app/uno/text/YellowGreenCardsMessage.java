/*
 * Builds a sentence about holding two yellow and green cards in ten languages, passing the yellow
 * color word through ActorStyles.yellow and the green one through ActorStyles.green. The count 2
 * is written into every string rather than filled in, unlike the placeholders in
 * ColorCardsTemplate.
 */
package app.uno.text;

import app.core.ActorStyles;
import app.localization.base.LocalizedText;

public class YellowGreenCardsMessage extends LocalizedText
{
	public YellowGreenCardsMessage(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "You have 2 " + ActorStyles.yellow("yellow") + " and " + ActorStyles.green("green") + " cards.";	}
	/**
	 * Word order differs by language: English puts "cards" after the two color words, while
	 * Spanish and Portuguese put the noun before them. The plain pieces supply the spaces around
	 * each styled word.
	 */
	@Override	public String spanish()	{	return "Tienes 2 cartas " + ActorStyles.yellow("amarillo") + " y " + ActorStyles.green("verde") + ".";	}
	@Override	public String filipino()	{	return "Mayroon kang 2 " + ActorStyles.yellow("dilaw") + " at " + ActorStyles.green("berde") + " cards.";	}
	@Override	public String french()	{	return "Vous avez 2 cartes " + ActorStyles.yellow("Jaune") + " et " + ActorStyles.green("vert bleu") + " .";	}
	@Override	public String indonesian()	{	return "Anda memiliki 2 " + ActorStyles.yellow("kuning") + " dan " + ActorStyles.green("hijau") + " kartu-kartu.";	}
	@Override	public String japanese()	{	return "あなたは2枚のカードを持っています " + ActorStyles.yellow("黄") + " そして " + ActorStyles.green("グリーンブルー") + " .";	}
	@Override	public String portuguese()	{	return "Você tem 2 cartas " + ActorStyles.yellow("amarelo") + " e " + ActorStyles.green("verde") + ".";	}
	@Override	public String russian()	{	return "У вас есть 2 карты " + ActorStyles.yellow("желтый") + " и " + ActorStyles.green("зелено-голубой") + " .";	}
	@Override	public String thai()	{	return "คุณมีไพ่ 2 ใบ " + ActorStyles.yellow("สีเหลือง") + " และ " + ActorStyles.green("เขียวน้ำเงิน") + " .";	}
	@Override	public String vietnamese()	{	return "Bạn có 2 lá bài " + ActorStyles.yellow("màu vàng") + " và " + ActorStyles.green("màu xanh") + ".";	}
}
