/*
 * Picks the current language's string from the subclass's set, reading the settings key on every
 * getText call, so nothing is cached across a language switch.
 */
package app.localization.base;

import app.core.GameBase;
import app.uno.text.LanguageOptions;

/**
 * A text in the ten languages. Subclasses return one string per language; readers take getText(),
 * the text of the current language.
 */
public abstract class LocalizedText extends LanguageOptions.LocalizedString<String> {

	/** The text for the current language, Config.ConfigData.languageKey. */
	public String getText() {
		return forLanguageCode(GameBase.settings.value.languageKey);
	}
}
