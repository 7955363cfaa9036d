/*
 * Holds the game's shared objects as static fields: the stage, screens, layers, ad and music
 * managers, world and view sizes, and per-frame values. Every field except backend and whiteImage
 * is left unassigned here and must be filled by other code before it is read. backend is created
 * once by its initializer, and the static block then asks it for the white image name.
 */
package app.core;

import app.asset.GameStage;
import app.util.Vector2;

abstract public class GameServices extends config.ConfigBase {
    static public GameStage gameStage;
    static public app.scene.node.LoadingScreen loadingScreen;
    static public app.ads.AdManager adManager;
    static public app.screen.LoadingView loadingView;
    static public app.screens2.LevelScreen levelScreen;
    static public app.screens2.ScreenRegistry screenRegistry;
    static public app.menu.MenuScreen menuScreen;
    static public app.menu.MainMenuScreen mainMenuScreen;
    static public app.screen.TextActor bgLayer;
    static public app.screen.TextActor playBgLayer;
    static public app.ui.component.TextureButton hiddenLayer;
    static public app.screen.TextActor particleMenuLayer;
    static public game.GameMusicManager musicManager;
    static public float worldWidth;
    static public float worldHeight;
    static public float viewWidth;
    static public float viewHeight;
    static public Vector2 screenTransition;
    static public float deltaScale;
    static public float frameTime;
    static public float alpha;
    static public float volume;
    /**
     * Initialized before the static block below, so whiteImage reads an existing backend.
     */
    static public final app.asset.Config backend = new config.GameConfig();
    /**
     * Name of the plain image that MoreGameScreen uses as the base picture of each store button.
     */
    static public final String whiteImage;

    static {
        whiteImage = backend.getWhiteImageName();
    }

    public GameServices() {
    }
}
