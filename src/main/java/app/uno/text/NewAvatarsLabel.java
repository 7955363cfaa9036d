/*
 * Gives a new-avatars heading as a constant for each of ten languages through LocalizedText
 * overrides.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class NewAvatarsLabel extends LocalizedText {

    public NewAvatarsLabel (LocalizedStrings strings){}

    /**
     * The Latin, Cyrillic and Vietnamese versions are written in capitals in the literal itself,
     * because no case conversion happens in code.
     */
    @Override public String english(){ return"NEW AVATARS"; }

    @Override public String spanish(){ return"NUEVOS AVATARES"; }

    @Override public String filipino(){ return "BAGONG AVATARS"; }

    @Override public String french(){ return "NOUVEL AVATAR"; }

    @Override public String indonesian(){ return "AVATAR BARU"; }

    @Override public String japanese(){ return"新しいアバター"; }

    @Override public String portuguese(){ return "NOVOS AVATARES"; }

    @Override public String russian(){ return "НОВЫЙ АВАТАР"; }

    @Override public String thai(){ return "อวาตาร์ใหม่"; }

    @Override public String vietnamese(){ return "AVATAR MỚI"; }
}
