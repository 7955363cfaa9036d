/*
 * Gives a one-sentence prompt offering another spin for watching a video. Each language has its
 * own literal, with no fallback to english(). Every entry ends in an exclamation mark, and
 * Japanese uses the full-width form.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class WatchVideoSpinHint extends LocalizedText {
    public WatchVideoSpinHint(LocalizedStrings strings) {
    }


    @Override
    public String english() {
        // Sentence case with a trailing exclamation. Lengths vary widely; the Filipino and Russian
        // strings are much longer than this English one.
        return "Watch video to get another spin!"; // ENG
    }

    @Override
    public String spanish() {
        return "Mira el video para dar otro giro!"; //esp
    }

    @Override
    public String filipino() {
        return "Manood ng video upang makakuha ng isa pang pag-ikot!"; // ph
    }

    @Override
    public String french() {
        return "Regardez la vidéo pour plus de tours bonus!"; // FR
    }

    @Override
    public String indonesian() {
        return "Tonton video untuk mendapatkan putaran lain!"; // ID
    }

    @Override
    public String japanese() {
        return "ビデオでボーナススピンをご覧ください！"; // JP
    }

    @Override
    public String portuguese() {
        return "Assista ao vídeo para dar outra volta!"; // PT
    }

    @Override
    public String russian() {
        return "Смотрите видео, чтобы увидеть больше бонусных вращений!"; // RUS
    }

    @Override
    public String thai() {
        return "ดูวิดีโอเพื่อรับโบนัสหมุนมากขึ้น!"; // TH
    }

    @Override
    public String vietnamese() {
        return "Xem video để được quay thưởng thêm!"; // vn
    }
}
