/*
 * Fills the loading screen's node with the main scene. It adds the background layers, a controller
 * node that carries the level screen and screen registry, and a hidden full-size button layer.
 * Debug builds also get debug screens, and then come a particle layer and, last, the music manager
 * on the level screen. Each layer is a named child created on GameServices.loadingScreen and
 * stored back into a GameServices field.
 */
package app.scene.node;

import app.core.Debug;
import app.core.GameServices;
import app.events.EventLog;
import app.core.GameBase;
import app.screens2.LevelScreen;
import app.screens2.ScreenRegistry;
import app.ui.base.ButtonScreen;
import app.ui.base.PlainScreen;
import app.debug.DebugMenu;
import game.GameMusicManager;
import app.ui.component.TextureButton;

/**
 * Builds the layers and controllers of the main scene.
 */
public abstract class MainSceneBuilder extends GameBase {
  /**
   * Requires GameServices.loadingScreen, which the LoadingScreen constructor sets.
   */
  public static void buildMainScene() {
    new EventLog();
    GameServices.bgLayer = GameServices.loadingScreen.newChild("bgLayer");
    // The play background layer starts fully transparent.
    GameServices.playBgLayer = GameServices.loadingScreen.newChild("playBgLayer").setAlpha(0.0f);
    GameServices.loadingScreen.newChild("GameController").addComponent(LevelScreen.class).addComponent(ScreenRegistry.class);
    // Placed after the controller node so that the ScreenRegistry component has been added by the
    // time screenRegistry.topCallback is read.
    final TextureButton hiddenLayer = GameServices.loadingScreen.newLabelledButton("Hidden Layer", GameServices.whiteImage, GameServices.screenRegistry.topCallback, null);
    hiddenLayer.clearGraphic();
    hiddenLayer.show();
    GameServices.hiddenLayer = hiddenLayer;
    // Makes the hidden layer 500 larger than the world on each axis, e.g. width 1280 gives width
    // 1780.
    hiddenLayer.getFirstImage().setSizeXY(GameServices.worldWidth + 500.0f, GameServices.worldHeight + 500.0f);
    GameServices.screenRegistry.hideOthers();
    if (Debug.isDebug()) {
      final ButtonScreen buttonScreen = GameServices.loadingScreen.newChild("Debug", ButtonScreen.class);
      buttonScreen.enable();
      buttonScreen.setVisible(true);
      final PlainScreen plainScreen = GameServices.loadingScreen.newChild("Debug2", PlainScreen.class);
      plainScreen.enable();
      plainScreen.setVisible(true);
      final DebugMenu debugMenu = GameServices.loadingScreen.newChild("MainDebug", DebugMenu.class);
      debugMenu.enable();
      debugMenu.setVisible(true);
    }
    GameServices.particleMenuLayer = GameServices.loadingScreen.newChild("ParticleMenuScreen");
    // Assigned last, and onPause skips refreshing music while this is still null.
    GameServices.musicManager = GameServices.levelScreen.addComponent(GameMusicManager.class);
  }
}
