/*
 * Provides the offer label for watching a video to multiply cash, in each supported language, as a
 * LocalizedText.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class WatchVideoCashLabel extends LocalizedText {

    public WatchVideoCashLabel(LocalizedStrings owner) {}

    @Override
    public String english() {
        // The multiplier is the literal "x5" inside every string rather than a placeholder, so it
        // cannot change at run time and must be edited in all ten overrides together.
        return "Watch video to x5 cash!";
    }

    @Override
    public String spanish() {
        return "Ver video para x5 dinero!";
    }

    @Override
    public String filipino() {
        return "Panoorin ang video sa x5 cash!";
    }

    @Override
    public String french() {
        return "Regardez la vidéo pour x5 argent!";
    }

    @Override
    public String indonesian() {
        return "Tonton video untuk x5 cash!";
    }

    @Override
    public String japanese() {
        return "ビデオを見て x5 お金!";
    }

    @Override
    public String portuguese() {
        return "Assistir vídeo alto x5 dinheiro!";
    }

    @Override
    public String russian() {
        return "Посмотрите видео, чтобы x5 Деньги!";
    }

    @Override
    public String thai() {
        return "ดูวิดีโอเพื่อ x5 เงิน!";
    }

    @Override
    public String vietnamese() {
        return "Xem video để x5 tiền!";
    }

}
