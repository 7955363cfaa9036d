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
    static public final app.uno.text.LocalizedStrings texts;
    static public final app.uno.text.LanguageOptions languageOptions;
    static public final app.font.FontStore currentLanguage;
    static public final app.config3.Config settings;
    static public boolean network;
    static public final app.ranking.TopRankingLoader desktopConfig;
    /**
     * The player's saved progress (key "Progress").
     */
    static public final app.core.data.progress.ProgressSchema savedProgress;
    /**
     * The avatar pictures, "avatar (0)" to "avatar (99)".
     */
    static public final app.AvatarList avatars;
    /**
     * The font of the current language, used by labels created without a font.
     */
    static public app.texture.source.RegionSource languageFont;
    /**
     * Number of rule options a table can have (RankingEntry.stackMode..skipX2Mode).
     */
    static public final int ruleCount = 8;

    static {
        watchReady = true;
        watchSucceeding = true;
        texts = new app.uno.text.LocalizedStrings();
        languageOptions = new app.uno.text.LanguageOptions();
        currentLanguage = new app.font.FontStore();
        settings = new app.config3.Config();
        network = true;
        desktopConfig = new app.ranking.TopRankingLoader();
        savedProgress = new app.core.data.progress.ProgressSchema();
        avatars = new app.AvatarList();
    }

    public GameBase() {
    }

    static public final boolean isRewardedAdReady() {
        // Off desktop, the value comes from the host.
        return isDesktop() ? watchReady : app.core.GameServices.backend.isRewardedReady();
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
        app.core.GameServices.backend.loadDebugFont();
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

    static public app.texture.asset.TextureAsset getParticle(String name) {
        return app.asset.GameAssets.getParticle(name);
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
        return isDesktop() ? desktopConfig.readFloat(key) : app.core.GameServices.backend.getFloat(key);
    }

    static public final void setStringSetting(String key, String value) {
        app.asset.SaveStore.writeValue(key, value);
    }

    static public final app.result.Maybe<String> getStringSetting(String key) {
        return isDesktop() ? desktopConfig.readString(key) : app.core.GameServices.backend.getString(key);
    }

    static public final void toggleMusicSetting() {
        app.config3.Config.ConfigData data = settings.value;
        data.music = !data.music;
        // Saved before updateMusic, so the stored flag matches what is heard.
        settings.save();
        GameServices.musicManager.updateMusic();
    }

    static public void logException(Throwable e) {
        if (isDesktop()) {
            Debug.log(ActorStyles.LOG_PREFIX + "NonFatalCrash:");
            e.printStackTrace();
        } else app.core.GameServices.backend.logException(e);
    }

    static public final void showRewardedVideo(app.geom.Listener listener) {
        if (isDesktop()) {
            app.core.GameServices.adManager.showVideoReward(listener);
        } else app.core.GameServices.backend.showRewardedAd(listener);
    }

    static public final com.badlogic.gdx.files.FileHandle getExternalFile(String path) {
        return Gdx.files.external(path);
    }

    static public com.badlogic.gdx.graphics.g2d.BitmapFont loadBitmapFont(String name) {
        return app.asset.GameAssets.loadBitmapFont(name);
    }

    static public final void toggleSoundSetting() {
        app.config3.Config.ConfigData data = settings.value;
        // Only later play calls check this; sounds already playing are not stopped.
        data.sound = !data.sound;
        settings.save();
    }

    static public final com.badlogic.gdx.files.FileHandle getResourceFile(String path) {
        return Gdx.files.internal(path);
    }

    static public final void setBannerVisible(boolean enabled) {
        if (isDesktop()) {
            app.core.GameServices.adManager.setBannerVisible(enabled);
        } else app.core.GameServices.backend.setBannerEnabled(enabled);
    }

    static public final app.result.Maybe<Integer> getIntSetting(String key) {
        return isDesktop() ? desktopConfig.readInt(key) : app.core.GameServices.backend.getInt(key);
    }

    static public TextureRegion getImage(String name) {
        return app.asset.GameAssets.getImage(name);
    }

    static public final boolean isOnlineAvailable() {
        // On desktop this is the network field, which starts true; off desktop the host says.
        return isDesktop() ? network : app.core.GameServices.backend.isNetworkConnected();
    }

    static public void logCrash(String message) {
        if (isDesktop()) Debug.log(ActorStyles.LOG_PREFIX.translate("CrashLog: " + message)); else app.core.GameServices.backend.logMessage(message);
    }

    /**
     * Shows the interstitial ad (on desktop its stand-in).
     */
    static public final void showInterstitial() {
        if (isDesktop()) app.core.GameServices.adManager.showFullScreen();
        else app.core.GameServices.backend.showInterstitialAd();
    }

    /**
     * Opens the game's page in the store.
     */
    static public final void openLink() {
        config.ConfigBase.host.rateApp();
    }

    /**
     * Called when saved values fail their hash check: the progress is reset to its defaults.
     */
    static public final void resetProgress() {
        savedProgress.clear();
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
        return app.screens2.LevelScreen.GameMode.values()[mode - 1].evaluateMoney();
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
        return online ? savedProgress.value.onlineMoney : savedProgress.value.money;
    }

    static public final boolean lacksMoney(boolean online, int mode) {
        return getWallet(online).get().longValue() < getRequiredMoney(mode);
    }

    static public final boolean hasEnoughMoney(boolean online, int mode) {
        return !lacksMoney(online, mode);
    }

    /**
     * True while the chosen stake (LevelScreen.stake) is above the stake of the tier.
     */
    static public final boolean hasSurplusForMode(int mode) {
        return GameServices.levelScreen.stake.get().longValue() > getModeCost(mode);
    }

    /**
     * The highest tier the balance can play, at least 1 and at most 6.
     */
    static public final int getHighestAffordableTier(boolean online) {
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
        return !bonus && getWallet(online).get().longValue() >= multiplyByTen(GameServices.levelScreen.stake.get().longValue());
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
        GameServices.mainMenuScreen.activate();
        GameServices.mainMenuScreen.tweenTo(action, 0.5f).start();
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
