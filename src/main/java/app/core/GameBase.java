package app.core;

import g.b.a.g_2;
import g.b.a.s.s.m;
import g.b.a.s.u.r;

import java.util.Locale;

/**
 * Static helpers that branch on isDesktop between local state and the backend.
 */
abstract public class GameBase extends Debug {
    static public float screenRatio;
    static public float scaleFactor;
    static public boolean soundFlag;
    static public boolean musicFlag;
    static public final app.uno.text.LocalizedStrings fileLoader;
    static public final app.uno.text.LanguageOptions skins;
    static public final app.font.FontStore fonts;
    static public final app.config.GameSettings settings;
    static public boolean firstLaunch;
    static public final app.ranking.TopRankingLoader storage;

    static {
        soundFlag = true;
        musicFlag = true;
        fileLoader = new app.uno.text.LocalizedStrings();
        skins = new app.uno.text.LanguageOptions();
        fonts = new app.font.FontStore();
        settings = new app.config.GameSettings();
        firstLaunch = true;
        storage = new app.ranking.TopRankingLoader();
    }

    public GameBase() {
    }

    static public final boolean isSoundEnabled() {
        // Off desktop, the value comes from backend.isEncrypted rather than soundFlag.
        return isDesktop() ? soundFlag : app.core.GameServices.backend.isEncrypted();
    }

    static public final float getViewportScale() {
        // Below the 1280x720 ratio this returns fitScale for that ratio; at or above it, 1.
        if (screenRatio < app.viewport.AspectRatio._ratio__1_777___screen__1280x720___normal.ratio()) {
            return Debug.fitScale(app.viewport.AspectRatio._ratio__1_777___screen__1280x720___normal);
        } else {
            return 1.0f;
        }
    }

    static public final float getScreenHeightRatio() {
        // Off desktop this is height over width: 1280 wide and 720 high gives 0.5625.
        return isDesktop() ? app.viewport.ViewportSize.getAspectRatio2() : ((float) g_2.b.getHeight() / (float) g_2.b.getWidth());
    }

    static public final void initPlatform() {
        // Set first, because both helpers called below branch on isDesktop.
        Debug.desktop = g_2.a.getType() == g.b.a.a_2.a_3.Desktop;
        app.core.GameServices.backend.getLoadedLevel();
        game.GameFonts.loadFonts();
        new r();
        // Must come before scaleFactor, because getViewportScale reads screenRatio.
        screenRatio = app.core.GameBase.getScreenHeightRatio();
        scaleFactor = app.core.GameBase.getViewportScale();
    }

    static public final java.lang.String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    static public void exitApp() {
        app.core.GameBase.logExit(ActorStyles.IDENTITY.translate("System.exit"), 1);
        System.exit(0);
    }

    static public app.pixmap.asset.SoundAsset getSoundAsset(String name) {
        app.pixmap.asset.SoundAsset asset = app.asset.GameAssets.getSoundAsset(name);
        return asset;
    }

    static public final String getSavedString(String key, String defaultValue) {
        return app.asset.SaveStore.readValue(key, defaultValue);
    }

    static public final void playSound(String name) {
        // Does nothing when sound is off or the name has no music entry.
        if (settings.value.sound) {
            g.b.a.p.a_2 music = app.asset.GameAssets.getMusic(name);
            if (music != null) {
                music.B();
            }
        }

    }

    static public final void playTrack(String name) {
        // Unknown names are ignored by selectTrack.
        GameServices.musicManager.selectTrack(name);
    }

    static public final void playSoundEffect(String name) {
        if (settings.value.sound) {
            g.b.a.p.b_2 sound = app.asset.GameAssets.getSound(name);
            if (sound != null) {
                sound.B();
            }
        }

    }

    static public final app.result.Maybe<Float> getFloatSetting(String key) {
        // Desktop reads local storage; other platforms ask the backend.
        return isDesktop() ? storage.readFloat(key) : app.core.GameServices.backend.getFloat(key);
    }

    static public final void setStringSetting(String key, String value) {
        app.asset.SaveStore.writeValue(key, value);
    }

    static public final app.result.Maybe<String> getStringSetting(String key) {
        return isDesktop() ? storage.readString(key) : app.core.GameServices.backend.getString(key);
    }

    static public final void toggleMusicSetting() {
        app.config3.SettingsStore store = settings;
        // Assumes settings.value is ConfigData; any other type throws ClassCastException.
        app.config.GameSettings.ConfigData data = (app.config.GameSettings.ConfigData) store.value;
        data.music = !data.music;
        // Saved before updateMusic, so the stored flag matches what is heard.
        store.save();
        GameServices.musicManager.updateMusic();
    }

    static public void logException(Throwable e) {
        if (isDesktop()) {
            Debug.log(ActorStyles.LOG_PREFIX + "NonFatalCrash:");
            e.printStackTrace();
        } else app.core.GameServices.backend.logError(e);
    }

    static public final void logEvent(app.geom.Listener listener) {
        if (isDesktop()) {
            app.core.GameServices.networkManager.showVideoReward(listener);
        } else app.core.GameServices.backend.setLogger(listener);
    }

    static public final g.b.a.r.a_2 getExternalFile(String path) {
        return g_2.e.a(path);
    }

    static public g.b.a.s.s.b_2 getShader(String name) {
        g.b.a.s.s.b_2 shader = app.asset.GameAssets.getShader(name);
        return shader;
    }

    static public final void toggleSoundSetting() {
        app.config3.SettingsStore store = settings;
        app.config.GameSettings.ConfigData data = (app.config.GameSettings.ConfigData) store.value;
        // Only later play calls check this; sounds already playing are not stopped.
        data.sound = !data.sound;
        store.save();
    }

    static public final g.b.a.r.a_2 getResourceFile(String path) {
        return g_2.e.e(path);
    }

    static public final void setDebugMode(boolean enabled) {
        if (isDesktop()) {
            app.core.GameServices.networkManager.setBannerVisible(enabled);
        } else app.core.GameServices.backend.setFlag(enabled);
    }

    static public final app.result.Maybe<Integer> getIntSetting(String key) {
        return isDesktop() ? storage.readInt(key) : app.core.GameServices.backend.getInt(key);
    }

    static public m getFont(String name) {
        m font = app.asset.GameAssets.getFont(name);
        return font;
    }

    static public final boolean isFirstLaunch() {
        // On desktop this is the firstLaunch field, which starts true.
        return isDesktop() ? firstLaunch : app.core.GameServices.backend.isReady();
    }

    static public void logCrash(String message) {
        if (isDesktop()) Debug.log(ActorStyles.LOG_PREFIX.translate("CrashLog: " + message)); else app.core.GameServices.backend.logDebug(message);
    }

    static public final void saveSettings() {
        if (isDesktop()) app.core.GameServices.networkManager.showFullScreen();
        else app.core.GameServices.backend.dispose();
    }
}
