package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.Locale;

/**
 * Static helpers that branch on isDesktop between local state and the backend.
 */
abstract public class GameBase extends Debug {
    static public float screenRatio;
    static public float scaleFactor;
    /**
     * Desktop stand-ins of the platform state, toggled with the debug keys (app.debug.DebugMenu):
     * whether a rewarded video is ready, whether a watched video succeeds, whether the network is
     * up.
     */
    static public boolean watchReady;
    static public boolean watchSucceeding;
    static public final app.uno.text.LocalizedStrings fileLoader;
    static public final app.uno.text.LanguageOptions skins;
    static public final app.font.FontStore fonts;
    static public final app.config3.Config settings;
    static public boolean network;
    static public final app.ranking.TopRankingLoader storage;
    /**
     * The player's saved progress (key "Progress").
     */
    static public final app.core.data.progress.ProgressSchema gameController;
    /**
     * The avatar pictures, "avatar (0)" to "avatar (99)".
     */
    static public final app.AvatarList avatars;
    /**
     * The font of the current language, used by labels created without a font.
     */
    static public app.texture.source.FontSource skinProvider;
    /**
     * Number of rule options a table can have (RoundConfig.slot1..slot8).
     */
    static public final int maxPlayers = 8;

    static {
        watchReady = true;
        watchSucceeding = true;
        fileLoader = new app.uno.text.LocalizedStrings();
        skins = new app.uno.text.LanguageOptions();
        fonts = new app.font.FontStore();
        settings = new app.config3.Config();
        network = true;
        storage = new app.ranking.TopRankingLoader();
        gameController = new app.core.data.progress.ProgressSchema();
        avatars = new app.AvatarList();
    }

    public GameBase() {
    }

    static public final boolean isRewardedAdReady() {
        // Off desktop, the value comes from backend.isEncrypted (the host's isRewardedReady).
        return isDesktop() ? watchReady : app.core.GameServices.backend.isEncrypted();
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
        return isDesktop() ? app.viewport.ViewportSize.getAspectRatio() : ((float) Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth());
    }

    static public final void initPlatform() {
        // Set first, because both helpers called below branch on isDesktop.
        Debug.desktop = Gdx.app.getType() == com.badlogic.gdx.Application.ApplicationType.Desktop;
        app.core.GameServices.backend.getLoadedLevel();
        game.GameFonts.loadFonts();
        new ShapeRenderer();
        // Must come before scaleFactor, because getViewportScale reads screenRatio.
        screenRatio = app.core.GameBase.getScreenHeightRatio();
        scaleFactor = app.core.GameBase.getViewportScale();
    }

    static public final java.lang.String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    static public void exitApp() {
        Debug.log(ActorStyles.IDENTITY.translate("System.exit"), 1);
        System.exit(0);
    }

    static public app.texture.asset.ParticleAsset getSoundAsset(String name) {
        app.texture.asset.ParticleAsset asset = app.asset.GameAssets.getSoundAsset(name);
        return asset;
    }

    static public final String getSavedString(String key, String defaultValue) {
        return app.asset.SaveStore.readValue(key, defaultValue);
    }

    static public final void playMusicByName(String name) {
        // Does nothing when sound is off or the name has no music entry.
        if (settings.value.sound) {
            com.badlogic.gdx.audio.Music music = app.asset.GameAssets.getMusic(name);
            if (music != null) {
                music.play();
            }
        }

    }

    static public final void playTrack(String name) {
        // Unknown names are ignored by selectTrack.
        GameServices.musicManager.selectTrack(name);
    }

    static public final void playSoundEffect(String name) {
        if (settings.value.sound) {
            com.badlogic.gdx.audio.Sound sound = app.asset.GameAssets.getSound(name);
            if (sound != null) {
                sound.play();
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
        app.config3.Config.ConfigData data = (app.config3.Config.ConfigData) store.value;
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

    static public final com.badlogic.gdx.files.FileHandle getExternalFile(String path) {
        return Gdx.files.external(path);
    }

    static public com.badlogic.gdx.graphics.g2d.BitmapFont getShader(String name) {
        com.badlogic.gdx.graphics.g2d.BitmapFont shader = app.asset.GameAssets.getShader(name);
        return shader;
    }

    static public final void toggleSoundSetting() {
        app.config3.SettingsStore store = settings;
        app.config3.Config.ConfigData data = (app.config3.Config.ConfigData) store.value;
        // Only later play calls check this; sounds already playing are not stopped.
        data.sound = !data.sound;
        store.save();
    }

    static public final com.badlogic.gdx.files.FileHandle getResourceFile(String path) {
        return Gdx.files.internal(path);
    }

    static public final void setDebugMode(boolean enabled) {
        if (isDesktop()) {
            app.core.GameServices.networkManager.setBannerVisible(enabled);
        } else app.core.GameServices.backend.setFlag(enabled);
    }

    static public final app.result.Maybe<Integer> getIntSetting(String key) {
        return isDesktop() ? storage.readInt(key) : app.core.GameServices.backend.getInt(key);
    }

    static public TextureRegion getFont(String name) {
        TextureRegion font = app.asset.GameAssets.getFont(name);
        return font;
    }

    static public final boolean isOnlineAvailable() {
        // On desktop this is the network field, which starts true; off desktop backend.isReady
        // (the host's isNetworkConnected).
        return isDesktop() ? network : app.core.GameServices.backend.isReady();
    }

    static public void logCrash(String message) {
        if (isDesktop()) Debug.log(ActorStyles.LOG_PREFIX.translate("CrashLog: " + message)); else app.core.GameServices.backend.logDebug(message);
    }

    /**
     * Shows the interstitial ad (on desktop its stand-in).
     */
    static public final void afterResultShown() {
        if (isDesktop()) app.core.GameServices.networkManager.showFullScreen();
        else app.core.GameServices.backend.dispose();
    }

    /**
     * Opens the game's page in the store.
     */
    static public final void openLink() {
        config.ConfigBase.prefs.rateApp();
    }

    /**
     * Called when saved values fail their hash check: the progress is reset to its defaults.
     */
    static public final void resetController() {
        gameController.clear();
    }

    /**
     * The penalty for leaving a match is ten times its stake.
     */
    static public final long multiplyByTen(long stake) {
        return stake * 10L;
    }

    /**
     * Stake of bet tier 1 to 6 (LevelScreen.GameMode): 25, 100, 600, 5000, 60000, 1000000.
     */
    static public final long getModeCost(int mode) {
        return app.screens2.LevelScreen.GameMode.values()[mode - 1].EvaluateMoney();
    }

    /**
     * A tier can be played with enough money for its leaving penalty: ten times its stake, e.g.
     * 250 for tier 1.
     */
    static public final long getRequiredMoney(int mode) {
        return multiplyByTen(getModeCost(mode));
    }

    /**
     * The online or the offline balance.
     */
    static public final app.config.value.LongValue getWallet(boolean online) {
        return online ? gameController.value.onlineMoney : gameController.value.money;
    }

    static public final boolean lacksMoney(boolean online, int mode) {
        return getWallet(online).get().longValue() < getRequiredMoney(mode);
    }

    static public final boolean hasEnoughMoney(boolean online, int mode) {
        return !lacksMoney(online, mode);
    }

    /**
     * True while the chosen stake (LevelScreen.moneyText) is above the stake of the tier.
     */
    static public final boolean hasSurplusForMode(int mode) {
        return GameServices.preferences.moneyText.get().longValue() > getModeCost(mode);
    }

    /**
     * The highest tier the balance can play, at least 1 and at most 6.
     */
    static public final int getLowestTierCapped(boolean online) {
        int mode = 1;
        while (mode < 6 && hasEnoughMoney(online, mode + 1)) {
            mode++;
        }
        return mode;
    }

    /**
     * A next round needs enough money for the leaving penalty of the chosen stake, and no bonus
     * top-up (LevelScreen.awardBonus) in the last round.
     */
    static public final boolean canContinue(boolean online, boolean bonus) {
        return !bonus && getWallet(online).get().longValue() >= multiplyByTen(GameServices.preferences.moneyText.get().longValue());
    }

    /**
     * Coins as the money labels show them, e.g. 1234 gives "1,234" and 1234567 gives "1.234 M".
     */
    static public final String formatCoins(long coins) {
        return new format.count.LongNumberFormatter().formatLong(coins);
    }

    /**
     * Shows the play screen and runs the action after its half-second transition.
     */
    static public final void transitionInto(app.util.callback.VoidAction action) {
        GameServices.adsInterstitial.activate();
        GameServices.adsInterstitial.tweenTo(action, 0.5f).start();
    }

    /**
     * A child node of the stage showing the "loading" image.
     */
    static public final app.widget.Builder getLoadingActor(app.widget.Builder stage) {
        app.screen.TextActor actor = stage.newChild("Loading");
        actor.newChildImage("loading");
        return actor;
    }

    // Scene2d actions for the actor sequences of the scene nodes.
    static public final com.badlogic.gdx.scenes.scene2d.Action alpha(int alpha) {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(alpha);
    }

    static public final com.badlogic.gdx.scenes.scene2d.Action delay(int seconds) {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(seconds);
    }

    static public final com.badlogic.gdx.scenes.scene2d.Action run(final app.util.callback.VoidAction action) {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        });
    }
}
