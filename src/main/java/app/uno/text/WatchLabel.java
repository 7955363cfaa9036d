/*
 * Supplies the watch label in ten languages as fixed strings; every override returns its own
 * literal, so no language falls back to english() and each can be changed alone.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class WatchLabel extends LocalizedText
{
	public WatchLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Watch";	}
	@Override	public String spanish()	{	return "Reloj";	}
	@Override	public String filipino()	{	return "Panoorin";	}
	@Override	public String french()	{	return "Voir";	}
	@Override	public String indonesian()	{	return "Menonton";	}
	@Override	public String japanese()	{	return "見る";	}
	@Override	public String portuguese()	{	return "Ver";	}
	@Override	public String russian()	{	return "Видеть";	}
	@Override	public String thai()	{	return "ดู";	}
	@Override	public String vietnamese()	{	return "Xem";	}
}
