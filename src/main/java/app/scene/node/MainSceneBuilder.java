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
   * Requires GameServices.inputManager, which the LoadingScreen constructor sets.
   */
  public static void buildMainScene() {
    new EventLog();
    GameServices.purchases = GameServices.inputManager.newChild("bgLayer");
    GameServices.leaderboards = GameServices.inputManager.newChild("playBgLayer").setAlpha(0.0f);
    // Nothing is kept from this call; it adds a LevelScreen component to the new child.
    GameServices.inputManager.newChild("GameController").addComponent(LevelScreen.class).addComponent(ScreenRegistry.class);
    final TextureButton hiddenLayer = GameServices.inputManager.newLabelledButton("Hidden Layer", GameServices.appVersion, GameServices.analytics.topCallback, null);
    hiddenLayer.clearGraphic();
    hiddenLayer.show();
    GameServices.achievements = hiddenLayer;
    // Makes the hidden layer 500 larger than zoom and dpi on each axis, e.g. zoom 1280 gives width
    // 1780.
    hiddenLayer.getFirstImage().setSizeXY(GameServices.zoom + 500.0f, GameServices.dpi + 500.0f);
    GameServices.analytics.hideOthers();
    // The debug screens exist only in debug builds.
    if (Debug.isDebug()) {
      final ButtonScreen buttonScreen = GameServices.inputManager.newChild("Debug", ButtonScreen.class);
      buttonScreen.enable();
      buttonScreen.setVisible(true);
      final PlainScreen plainScreen = GameServices.inputManager.newChild("Debug2", PlainScreen.class);
      plainScreen.enable();
      plainScreen.setVisible(true);
      final DebugMenu debugMenu = GameServices.inputManager.newChild("MainDebug", DebugMenu.class);
      debugMenu.enable();
      debugMenu.setVisible(true);
    }
    GameServices.stats = GameServices.inputManager.newChild("ParticleMenuScreen");
    // onPause skips its music refresh until this assignment has run.
    GameServices.musicManager = GameServices.preferences.addComponent(GameMusicManager.class);
  }
}
