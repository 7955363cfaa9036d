/*
 * Returns the word for language as a fixed string for each of ten languages through LocalizedText
 * overrides; every language has its own constant, so none falls back to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class LanguageLabel extends LocalizedText {

    public LanguageLabel (LocalizedStrings strings){}

    @Override public String english(){ return"Language"; }

    @Override public String spanish(){ return"Idioma"; }

    @Override public String filipino(){ return "Wika"; }

    @Override public String french(){ return "Langue"; }

    @Override public String indonesian(){ return "Bahasa"; }

    @Override public String japanese(){ return"言語"; }

    @Override public String portuguese(){ return "Língua"; }

    @Override public String russian(){ return "язык"; }

    @Override public String thai(){ return "ภาษา"; }

    @Override public String vietnamese(){ return "Ngôn ngữ"; }
}
