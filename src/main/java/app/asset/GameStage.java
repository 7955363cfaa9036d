/*
 * Wraps one scene2d Stage on a fit viewport of the virtual world size and keeps the registered
 * root nodes. Each frame is split into beginFrame, which updates the roots and then routes pointer
 * events, and endFrame, which draws. The constructor publishes itself and the world size through
 * GameServices and takes over input, so it must be built before anything reads those.
 */
package app.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;

import app.core.Debug;
import app.core.GameServices;
import app.scene.node.RootNode;

/**
 * The stage that holds the scene roots on a virtual screen of 1280 by 720 (turned in portrait):
 * beginFrame updates the roots, endFrame draws them, and it takes the touch input.
 */
public class GameStage {
    public final Stage stage;
    public final Array<RootNode> roots = new Array<>();

    public GameStage() {
        GameServices.gameStage = this;
        GameServices.worldWidth = 1280.0f;
        GameServices.worldHeight = 720.0f;
        // Portrait swaps the two sizes to give a 720 by 1280 view, and this is decided once, at
        // construction.
        stage = Debug.isPortrait() ? new Stage(new FitViewport(GameServices.worldHeight, GameServices.worldWidth))
                : new Stage(new FitViewport(GameServices.worldWidth, GameServices.worldHeight));
        Gdx.input.setInputProcessor(stage);
    }

    public void register(RootNode root) {
        roots.add(root);
        stage.addActor(root);
    }

    public void beginFrame() {
        float delta = Gdx.graphics.getDeltaTime();
        for (RootNode root : roots) {
            root.update(delta);
        }
        // The roots have acted in update; this passes the pointers' enter and exit to the buttons.
        stage.act(0f);
    }

    public void endFrame() {
        stage.getViewport().apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }
}
