/*
 * Supplies the opening words of a requirement message in ten languages as constants overriding
 * LocalizedText methods. None ends with a trailing space, so any text joined after it must bring
 * its own separator.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class MustHaveLabel extends LocalizedText {

    public MustHaveLabel (LocalizedStrings strings){}

    @Override public String english(){ return"You must have"; }

    /**
     * The Spanish version opens with an inverted exclamation mark, while no other language here
     * adds punctuation.
     */
    @Override public String spanish(){ return"¡Debes tener"; }

    @Override public String filipino(){ return "Dapat mayroon kang"; }

    @Override public String french(){ return "Vous devez avoir"; }

    @Override public String indonesian(){ return "Anda harus memiliki"; }

    @Override public String japanese(){ return"絶対必要です"; }

    @Override public String portuguese(){ return "Você deve ter"; }

    @Override public String russian(){ return "Вы должны иметь"; }

    @Override public String thai(){ return "คุณต้องมี"; }

    @Override public String vietnamese(){ return "Bạn phải có"; }
}
