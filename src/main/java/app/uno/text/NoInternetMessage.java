/*
 * Supplies the connect-to-the-internet request in ten languages as fixed strings, with no state
 * shared between the overrides.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NoInternetMessage extends LocalizedText
{
	public NoInternetMessage(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "Please connect to the internet!";	}
	@Override	public String spanish()	{	return "¡Por favor conectarse a Internet!";	}
	@Override	public String filipino()	{	return "Mangyaring kumonekta sa internet!";	}
	@Override	public String french()	{	return "Veuillez vous connecter à Internet!";	}
	@Override	public String indonesian()	{	return "Harap sambungkan ke internet!";	}
	@Override	public String japanese()	{	return "インターネットに接続してください！";	}
	@Override	public String portuguese()	{	return "Conecte-se à Internet!";	}
	@Override	public String russian()	{	return "Пожалуйста, подключитесь к Интернету!";	}
	/**
	 * Thai alone falls back to english(), so Thai gets the English sentence and any edit made to
	 * it.
	 */
	@Override	public String thai()	{	return english();	}
	@Override	public String vietnamese()	{	return "Hãy nối kết mạng internet!";	}
}
