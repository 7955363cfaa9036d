/*
 * Static helpers that move settings JSON between keys and storage, treating null, empty or "{}"
 * text as no data. Reads fall back to "{}" when nothing is stored.
 */
package app.config3;

import app.core.Debug;
import app.core.GameBase;

import com.badlogic.gdx.files.FileHandle;

public class ConfigFiles extends GameBase {

    public final static boolean hasData(String value) {
        return !isEmptyData(value);
    }

    /**
     * On desktop this reads the saved string setting; on other platforms it reads the external
     * file _data\key.json.
     */
    public final static String readData(String key) {

        if (Debug.isDesktop()) {
            return readRawData(key);
        }

        FileHandle file = fileFor(key);

        if (file.exists()) {
            return file.readString();
        } else {
            return "{}";
        }

    }

    public final static String readRawData(String key) {

        return GameBase.getSavedString(key, "{}");

    }

    /**
     * Stores through GameBase.setStringSetting, the same source readRawData reads, not the file
     * that fileFor names.
     */
    public final static void writeData(String key, String value) {

        GameBase.setStringSetting(key, value);

    }

    public final static FileHandle fileFor(String key) {

        return GameBase.getExternalFile("_data\\" + key + ".json");

    }

    public final static void deleteData(String key) {

        FileHandle file = fileFor(key);

        if (file.exists()) {
            file.delete();
        }

    }

    final public static boolean isEmptyData(String string) {

        if (Debug.isNullOrEmpty(string)) {
            return true;
        }

        return string.equals("{}");

    }

}
