/*
 * Supplies the back-to-menu confirmation question as a LocalizedText, with one override per
 * supported language, each returning a fixed uppercase literal that ends in a question mark or,
 * for Thai, in no punctuation.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class BackToMenuPrompt extends LocalizedText {

    public BackToMenuPrompt(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "BACK TO MENU?";
    }

    @Override
    public String spanish() {
        return "VOLVER AL MENÚ?";
    }

    @Override
    public String filipino() {
        return "BUMALIK SA MENU?";
    }

    @Override
    public String french() {
        return "QUITTER LE MENU?";
    }

    @Override
    public String indonesian() {
        return "KEMBALI KE MENU?";
    }

    /**
     * The Japanese text ends with a full-width question mark, and the Thai text has no question
     * mark at all, unlike the ASCII one closing the other literals.
     */
    @Override
    public String japanese() {
        return "メニューを終了しますか？";
    }

    @Override
    public String portuguese() {
        return "VOLTAR AO MENU?";
    }

    @Override
    public String russian() {
        return "ВЫЙТИ ИЗ МЕНЮ?";
    }

    @Override
    public String thai() {
        return "ออกจากเมนูหรือไม่";
    }

    @Override
    public String vietnamese() {
        return "THOÁT RA MENU?";
    }

}
