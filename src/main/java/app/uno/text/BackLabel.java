/*
 * Gives a short back label as a constant string for each of ten languages by overriding the
 * per-language methods of LocalizedText; no method reads any state, so repeated calls return the
 * same text.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class BackLabel extends LocalizedText {

    public BackLabel (LocalizedStrings strings){}

    @Override public String english(){ return"Back"; }

    @Override public String spanish(){ return"Espalda"; }

    @Override public String filipino(){ return "Balik"; }

    @Override public String french(){ return "Revenir"; }

    @Override public String indonesian(){ return "Kembali"; }

    @Override public String japanese(){ return"戻る"; }

    @Override public String portuguese(){ return "Costas"; }

    @Override public String russian(){ return "Возвращение"; }

    @Override public String thai(){ return "กลับ"; }

    @Override public String vietnamese(){ return "Trở về"; }
}
