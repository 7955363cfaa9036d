/*
 * Provides the room-full notice in each supported language as a set of LocalizedText overrides.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RoomFullMessage extends LocalizedText {

    public RoomFullMessage(LocalizedStrings owner) {}

    @Override
    public String english() {
        return "Room is full!";
    }

    @Override
    public String spanish() {
        return "Cuarto lleno!";
    }

    @Override
    public String filipino() {
        return "Puno ang silid!";
    }

    @Override
    public String french() {
        return "La salle est pleine!";
    }

    @Override
    public String indonesian() {
        return "Kamar sudah penuh!";
    }

    /**
     * Japanese uses an ASCII exclamation mark, matching the other literals.
     */
    @Override
    public String japanese() {
        return "部屋がいっぱいです!";
    }

    @Override
    public String portuguese() {
        return "Sala está cheia!";
    }

    @Override
    public String russian() {
        return "Комната заполнена!";
    }

    /**
     * Thai repeats the English text as its own literal instead of calling english(), so changing
     * english() leaves this result as it is.
     */
    @Override
    public String thai() {
        return "Room is full!";
    }

    @Override
    public String vietnamese() {
        return "Đã đủ người!";
    }

}
