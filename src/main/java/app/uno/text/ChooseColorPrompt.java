/*
 * Supplies the color-choice prompt in ten languages, one fixed string per override with no shared
 * state, so the methods can be called in any order.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ChooseColorPrompt extends LocalizedText
{
	public ChooseColorPrompt(LocalizedStrings owner)	{}

	/**
	 * Every override here returns its own literal rather than english(), so changing the English
	 * prompt leaves the other nine unchanged.
	 */
	@Override	public String english()	{	return "Choose one of them.";	}
	@Override	public String spanish()	{	return "Elige unoo de estos colores.";	}
	@Override	public String filipino()	{	return "Pumili ng isa sa mga kulay na ito";	}
	@Override	public String french()	{	return "Veuillez choisir une couleur.";	}
	@Override	public String indonesian()	{	return "Pilih salah satu warna ini.";	}
	@Override	public String japanese()	{	return "カラーをお選びください。";	}
	@Override	public String portuguese()	{	return "Escolha uma destas cores.";	}
	@Override	public String russian()	{	return "Пожалуйста, выберите цвет.";	}
	@Override	public String thai()	{	return "กรุณาเลือกสี";	}
	@Override	public String vietnamese()	{	return "Hãy chọn một màu.";	}
}
