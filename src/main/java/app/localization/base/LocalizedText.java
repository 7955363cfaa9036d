package app.localization.base;

import app.uno.text.LanguageOptions;

/**
 * A text in the ten languages. Subclasses return one string per language; readers take get(),
 * the text of the current language.
 */
public abstract class LocalizedText extends LanguageOptions.LocalizedString<String> {
}
