/*
 * Forwards libGDX's lifecycle callbacks to GameBootstrap after the constructor has installed the
 * host in ConfigBase, so settings reads reach the platform from the very first call.
 */
package app.platform;

import com.badlogic.gdx.ApplicationAdapter;

import app.host.GameHost;
import app.level.LevelLoader;
import app.scene.node.GameBootstrap;
import config.ConfigBase;

/**
 * The libGDX application listener: hands the host to the game's settings, then runs the game's
 * startup, frames, resizes and pauses.
 */
public class GameAdapter extends ApplicationAdapter {

    public GameAdapter(GameHost host) {
        // Every GameConfig call goes to the host, so it is set before the game starts.
        ConfigBase.host = host;
    }

    @Override
    public void create() {
        // create runs on the libGDX render thread, the same thread that later render, resize and
        // pause calls arrive on, and that thread is recorded here for LevelLoader.
        LevelLoader.renderThread = Thread.currentThread();
        GameBootstrap.initOnce();
    }

    @Override
    public void render() {
        GameBootstrap.renderFrame();
    }

    @Override
    public void resize(int width, int height) {
        GameBootstrap.resizeViewport(width, height);
    }

    @Override
    public void pause() {
        GameBootstrap.onPause();
    }
}
