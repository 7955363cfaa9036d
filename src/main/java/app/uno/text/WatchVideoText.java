/*
 * Supplies an uppercase button label for watching a video in ten languages. Each method returns
 * its own literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class WatchVideoText extends LocalizedText {

    public WatchVideoText(LocalizedStrings strings) {
    }

    @Override
    public String english() {
        return "WATCH VIDEO"; // ENG
    }

    @Override
    public String spanish() {
        return "VER VIDEO"; // ES
    }

    @Override
    public String filipino() {
        return "MAG-AARAL NG VIDEO"; // PH
    }

    @Override
    public String french() {
        return "REGARDER LA VIDÉO"; // FR
    }

    @Override
    public String indonesian() {
        return "MENONTON VIDEO"; // ID
    }

    @Override
    public String japanese() {
        // Japanese has no letter case, so this entry differs in form from the uppercase Latin and
        // Cyrillic labels; the same holds for Thai.
        return "ビデオを見る";   // JP
    }

    @Override
    public String portuguese() {
        return "ASSISTIR VÍDEO"; // PT
    }

    @Override
    public String russian() {
        return "СМОТРЕТЬ ВИДЕО";
    }

    @Override
    public String thai() {
        return "ดูวีดีโอ";
    }

    @Override
    public String vietnamese() {
        return "XEM VIDEO"; // vn
    }
}
