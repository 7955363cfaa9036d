/*
 * Supplies a message template in ten languages whose brace-wrapped names, such as {playerName},
 * {num} and {color}, appear unchanged in every version while only the words around them are
 * translated.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ColorCardsTemplate extends LocalizedText
{
	public ColorCardsTemplate(LocalizedStrings owner)	{}

	/**
	 * The \n puts {You_right} on its own line, and {begin_color} and {end_color} bracket the
	 * count, noun and color, so in Spanish they enclose "{num} tarjetas {color}" because the noun
	 * comes first.
	 */
	@Override	public String english()	{	return "{You_right}\n{playerName} has {begin_color}{num} {color} cards{end_color}!";	}
	@Override	public String spanish()	{	return "{You_right}\n{playerName} tiene {begin_color}{num} tarjetas {color}{end_color}!";	}
	@Override	public String filipino()	{	return "{You_right}\nAng {playerName} ay mayroong {begin_color}{num} na {color} card{end_color}!";	}
	@Override	public String french()	{	return "{You_right}\n{playerName} a {begin_color}{num} cartes {color}{end_color}!";	}
	@Override	public String indonesian()	{	return "{You_right}\n{playerName} memiliki {begin_color}{num} kartu {color}{end_color}!";	}
	/**
	 * Japanese, Russian and Thai return english(), so they carry the English wording and follow
	 * any edit to it.
	 */
	@Override	public String japanese()	{	return english();	}
	@Override	public String portuguese()	{	return "{You_right}\n{playerName} tem {begin_color}{num} cartões {color}{end_color}!";	}
	@Override	public String russian()	{	return english();	}
	@Override	public String thai()	{	return english();	}
	@Override	public String vietnamese()	{	return "{You_right}\n{playerName} có {begin_color}{num} lá màu {color}{end_color}!";	}
}
