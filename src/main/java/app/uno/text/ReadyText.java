/*
 * Returns a confirmation sentence telling the player they are ready. Every one of the ten
 * languages has its own literal, and none falls back to english().
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class ReadyText extends LocalizedText {

    public ReadyText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "You are ready!"; // ENG
    }

    @Override
    public String spanish() {
        return "¡Estas listo!"; // esp
    }

    @Override
    public String filipino() {
        return "Handa ka na!"; //PH
    }

    @Override
    public String french() {
        return "Tu est prêt!"; //FR
    }

    @Override
    public String indonesian() {
        return "Kamu siap!"; // ID
    }

    @Override
    public String japanese() {
        // Ends in a full-width exclamation mark, unlike the ASCII mark that every other entry ends
        // with.
        return "あなたは準備ができています！"; // JP
    }

    @Override
    public String portuguese() {
        return "Você está pronto!"; // PT
    }

    @Override
    public String russian() {
        return "Ты готов!"; // RUS
    }

    @Override
    public String thai() {
        return "คุณพร้อมแล้ว!"; // TH
    }

    @Override
    public String vietnamese() {
        return "Bạn đã sẵn sàng!"; // vn
    }
}
