/*
 * Static wrapper over one libGDX Preferences file of string values. The constructor opens the
 * file, so it must run before any read or write; until then both meet a null field.
 */
package app.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The persistent key/value strings behind GameBase.getSavedString and setStringSetting: libGDX
 * Preferences (SharedPreferences on Android). GameBootstrap creates it once at startup, before the
 * stores of app.config3 load their JSON from it.
 */
public class SaveStore {

    static Preferences preferences;

    public SaveStore() {
        preferences = Gdx.app.getPreferences("com.gdv.uno");
    }

    /**
     * Returns defaultValue when the key was never written.
     */
    public static String readValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Flushed at once, so a save survives the app being killed.
     */
    public static void writeValue(String key, String value) {
        preferences.putString(key, value);
        preferences.flush();
    }

}
