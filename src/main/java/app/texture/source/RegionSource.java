/*
 * Resolves the per-language font set against the settings' language key on every get call, so no
 * font is held between language switches.
 */
package app.texture.source;

import app.core.GameBase;
import app.uno.text.LanguageOptions;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The font of each language; get() gives the font of the language chosen in the settings.
 */
public abstract class RegionSource extends LanguageOptions.LocalizedString<BitmapFont> {

	/** The font for the current language, Config.ConfigData.languageKey. */
	public BitmapFont get() {
		return forLanguageCode(GameBase.settings.value.languageKey);
	}
}
