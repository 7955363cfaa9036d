/*
 * Gives the notice that a video did not play through, for each language, as a LocalizedText whose
 * overrides each return one exclamatory literal.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class VideoFailedMessage extends LocalizedText {

    public VideoFailedMessage(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "Watch video unsuccessfully!";
    }

    @Override
    public String spanish() {
        return "¡Vea el video sin éxito!";
    }

    @Override
    public String filipino() {
        return "Panoorin ang video na hindi matagumpay!";
    }

    @Override
    public String french() {
        return "La lecture vidéo a échoué!";
    }

    @Override
    public String indonesian() {
        return "Tonton video tidak berhasil!";
    }

    /**
     * Japanese ends with a full-width exclamation mark while the other nine end with an ASCII one,
     * so a check on the final character sees different code points.
     */
    @Override
    public String japanese() {
        return "ビデオの再生に失敗しました！";
    }

    @Override
    public String portuguese() {
        return "Ver Vídeo sem sucesso!";
    }

    @Override
    public String russian() {
        return "Не удалось воспроизвести видео!";
    }

    @Override
    public String thai() {
        return "การเล่นวิดีโอล้มเหลว!";
    }

    @Override
    public String vietnamese() {
        return "Xem video không thành công!";
    }

}
