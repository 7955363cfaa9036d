/*
 * Swaps Gdx.app for a dynamic proxy that answers only getPreferences and getType. getPreferences
 * wraps the Robolectric application's SharedPreferences of the requested name in
 * AndroidPreferences, and every other method returns a zero-like default. installEmpty then
 * constructs SaveStore, which takes its preferences from this app, and clears and flushes them so
 * each test starts from an empty store. It has to run before anything reads SaveStore.preferences.
 */
package app.asset;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;

/**
 * For Robolectric tests: a Gdx.app that only hands out Android preferences (SharedPreferences of
 * the test application), so SaveStore runs on the real libGDX Android Preferences.
 */
public final class PreferencesApp {

    private PreferencesApp() {
    }

    /** Installs the app, wipes the game's preferences and opens a SaveStore on them. */
    public static void installEmpty() {
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPreferences":
                            // Each call builds a new wrapper over the SharedPreferences named by
                            // the first argument.
                            return new AndroidPreferences(RuntimeEnvironment.getApplication()
                                    .getSharedPreferences((String) args[0], Context.MODE_PRIVATE));
                        case "getType":
                            return Application.ApplicationType.Android;
                        default:
                            // Boolean, int and long methods get false, 0 and 0L instead of null,
                            // which would throw on unboxing; every other return type gets null.
                            return method.getReturnType() == boolean.class ? (Object) false
                                    : method.getReturnType() == int.class ? (Object) 0
                                    : method.getReturnType() == long.class ? (Object) 0L : null;
                    }
                });
        // The constructor is called only for its effect: SaveStore.preferences is used right after
        // it.
        new SaveStore();
        SaveStore.preferences.clear();
        // flush writes the cleared state through to the backing SharedPreferences.
        SaveStore.preferences.flush();
    }
}
