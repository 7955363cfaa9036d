/*
 * Static hooks for the app's lifecycle. initOnce builds the save store, stage, assets, settings,
 * level configs and loading screen on its first call, and resumes the backend on later calls.
 * renderFrame, resizeViewport and onPause pass each frame, resize and pause on to the stage, the
 * shared meter and the music manager.
 */
package app.scene.node;

import app.asset.GameAssets;
import app.asset.GameStage;
import app.asset.SaveStore;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.core.GameBase;
import app.screens2.LevelScreen;
import app.ads.AdManager;
import app.ui.base.ScreenHelper;
import signal.average.MeterHolder;

/**
 * Static startup, frame, resize and pause routines.
 */
public abstract class GameBootstrap extends GameBase {
  /**
   * False until the first initOnce call sets it, and nothing in this class clears it again.
   */
  public static boolean initialized;
  public static final MeterHolder renderer;

  static {
    renderer = new MeterHolder();
  }

  public static final void renderFrame() {
    // Clear the color buffer to opaque black.
    com.badlogic.gdx.Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    com.badlogic.gdx.Gdx.gl.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
    // The meter's update runs before the stage frame opens and its render runs after the frame
    // closes, with reset between beginFrame and endFrame.
    GameBootstrap.renderer.update();
    GameServices.gameStage.beginFrame();
    GameBootstrap.renderer.reset();
    GameServices.gameStage.endFrame();
    GameBootstrap.renderer.render();
  }

  public static final void resizeViewport(final int width, final int height) {
    GameServices.gameStage.resize(width, height);
  }

  public static final void onPause() {
    // musicManager stays null until buildMainScene assigns it.
    if (GameServices.musicManager != null) {
      GameServices.musicManager.refreshMusic();
    }
  }

  public static final void initOnce() {
    if (!GameBootstrap.initialized) {
      // Set before any setup runs, so if a constructor below throws, later calls still take the
      // resume branch.
      GameBootstrap.initialized = true;
      GameBase.initPlatform();
      new SaveStore();
      // GameStage has to come before LoadingScreen, because the MainRootNode built there registers
      // itself with GameServices.gameStage.
      new GameStage();
      new GameAssets();
      GameBootstrap.loadSettings();
      LevelScreen.initConfigs();
      // Its constructor sets GameServices.loadingScreen and calls GameAssets.instance.initialize(),
      // so it follows the asset objects.
      new LoadingScreen();
      if (Debug.isDebug()) {
        new AdManager();
      }
      ScreenHelper.setupScreens();
    } else {
      GameServices.backend.resume();
    }
  }

  public static void loadSettings() {
    Debug.setIntValue(ActorStyles.settingsPrefix + "ENCRYPTED", -1);
  }
}
