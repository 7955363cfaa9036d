package host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import java.lang.reflect.Proxy;
import app.Game;
import app.asset.GameAssets;
import app.core.data.progress.ProgressSchema;
import app.core.GameServices;
import app.scene.node.GameBootstrap;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the part of Android's GL thread for the real launcher under Robolectric: starts the
 * activity, gives libGDX a do-nothing GL, and calls the renderer's callbacks on the test thread.
 */
public final class GdxHost<T extends AndroidApplication> {
    public final ActivityController<T> controller;
    public final T activity;
    public final AndroidGraphics graphics;
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (p, m, a) -> m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? (Object) false : null);

    private GdxHost(Class<T> launcher, int width, int height) {
        // Robolectric's MediaPlayer must be told about data sources (Gdx.audio.newMusic)
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Statics outlive a test in Robolectric's class loader: a new start runs the full startup.
        GameBootstrap.initialized = false;
        GameAssets.initialized = false;
        GameServices.adsBanner = null;
        // A new process starts from a fresh progress; its load keeps the old one when nothing is saved.
        Game.gameController.value = new ProgressSchema.Progress();
        controller = Robolectric.buildActivity(launcher).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.setGL20(GlStubs.gl20());
        graphics.onSurfaceChanged(gl10, width, height); // -> create(), resize()
    }

    public static <T extends AndroidApplication> GdxHost<T> start(Class<T> launcher, int width, int height) {
        return new GdxHost<>(launcher, width, height);
    }

    /** One frame: runnables posted to the game, input events, then render(). */
    public GdxHost<T> frame() {
        graphics.onDrawFrame(gl10);
        return this;
    }
}
