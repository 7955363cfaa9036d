/*
 * Supplies the upper-case create-new label in ten languages, one literal per override with no
 * fallback to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class CreateNewLabel extends LocalizedText
{
	public CreateNewLabel(LocalizedStrings owner)	{}

	@Override	public String english()	{	return "CREATE NEW";	}
	@Override	public String spanish()	{	return "CREAR NUEVO";	}
	@Override	public String filipino()	{	return "GUMAWA NG BAGO";	}
	@Override	public String french()	{	return "CRÉER UN NOUVEAU";	}
	@Override	public String indonesian()	{	return "BUAT BARU";	}
	/**
	 * Japanese and Thai have no letter case, so only the other eight strings follow the upper-case
	 * style of the English label.
	 */
	@Override	public String japanese()	{	return "新しいを作成します";	}
	@Override	public String portuguese()	{	return "CRIE UM NOVO";	}
	@Override	public String russian()	{	return "СОЗДАТЬ НОВЫЙ";	}
	@Override	public String thai()	{	return "สร้างใหม่";	}
	@Override	public String vietnamese()	{	return "TẠO MỚI";	}
}
