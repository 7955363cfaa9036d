/*
 * Starts a launcher activity under Robolectric and plays the GL thread's part itself. The
 * constructor resets the game's statics so each start runs the full startup, builds the activity,
 * installs stub GLs, and fires onSurfaceChanged to create and size the game. Frames are then
 * driven one at a time by frame(), which drains the main looper before rendering. The debug
 * variant also copies the assets and wraps Gdx.app so it reports a desktop run.
 */
package host;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import app.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import app.ads.AdManager;
import app.asset.GameAssets;
import app.core.data.progress.ProgressSchema;
import app.core.GameServices;
import app.scene.node.GameBootstrap;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the part of Android's GL thread for the real launcher under Robolectric: starts the
 * activity, gives libGDX a do-nothing GL, and calls the renderer's callbacks on the test thread.
 */
public final class GdxHost<T extends AndroidApplication> {
    public final ActivityController<T> controller;
    public final T activity;
    public final AndroidGraphics graphics;
    /**
     * Answers 0 for int calls, false for boolean ones and null otherwise, which is all
     * onSurfaceChanged and onDrawFrame need from GL10.
     */
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (p, m, a) -> m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? (Object) false : null);

    private GdxHost(Class<T> launcher, int width, int height, boolean debugBuild) {
        // Robolectric's MediaPlayer must be told about data sources (Gdx.audio.newMusic); an hour
        // long, as its looping track posts two messages at each end, which double on the main looper.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // Statics outlive a test in Robolectric's class loader: a new start runs the full startup.
        GameBootstrap.initialized = false;
        GameAssets.initialized = false;
        GameServices.menuScreen = null;
        // A new process starts from a fresh progress; its load keeps the old one when nothing is saved.
        Game.savedProgress.value = new ProgressSchema.Progress();
        // A banner left by an earlier start would belong to a destroyed activity.
        AdManager.bannerAd = null;
        // setup() takes the activity through create, start and resume, which makes the launcher
        // set Gdx.graphics and Gdx.app.
        controller = Robolectric.buildActivity(launcher).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        if (debugBuild) {
            // Copied before onSurfaceChanged below, since create() is what reads them.
            copyAssets(Paths.get("src/main/assets"), activity.getExternalFilesDir(null).toPath());
            final Application app = Gdx.app;
            // Every call except getType is forwarded to the launcher's real application.
            Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class}, (p, m, a) -> {
                if (m.getName().equals("getType")) return Application.ApplicationType.Desktop;
                try {
                    return m.invoke(app, a);
                } catch (InvocationTargetException e) {
                    // Unwrapped so callers see the real exception, not a reflection wrapper.
                    throw e.getCause();
                }
            });
        }
        // Must come before onSurfaceChanged, as create() compiles shaders and makes buffers
        // through GL20.
        graphics.setGL20(GlStubs.gl20());
        graphics.onSurfaceChanged(gl10, width, height); // -> create(), resize()
    }

    /**
     * A release-style start: no asset copy and the real application type.
     */
    public static <T extends AndroidApplication> GdxHost<T> start(Class<T> launcher, int width, int height) {
        return new GdxHost<>(launcher, width, height, false);
    }

    /**
     * A debug build, which the game takes a desktop run for (GameBase.initPlatform sets
     * Debug.isDebug() from Gdx.app.getType()): the launcher's app answers Desktop, and the assets
     * are copied to the external folder, where a debug run writes its files encrypted
     * (FileCodec.prepareFile). Debug.desktop stays true after it until the next start: a test
     * that starts one sets it back.
     */
    public static <T extends AndroidApplication> GdxHost<T> startDebugBuild(Class<T> launcher, int width, int height) {
        return new GdxHost<>(launcher, width, height, true);
    }

    private static void copyAssets(Path from, Path to) {
        // Files.walk visits a directory before its contents and starts with the root itself, whose
        // relative path is empty, so the target folder exists before any file is copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            // Casting the stream's iterator to Iterable allows a for-each loop, so Files.copy can
            // throw its checked IOException straight to the catch.
            for (Path file : (Iterable<Path>) files::iterator) {
                // The relative path is resolved as a string, so the source and target paths may
                // come from different file systems.
                Path copy = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(copy);
                else Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            // Any failure while walking or copying ends the start with an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    /** One frame: runnables posted to the game, input events, then render(). */
    public GdxHost<T> frame() {
        // The main thread's due messages first (ad loads, posted runnables): a device runs them by itself.
        ShadowLooper.idleMainLooper();
        // Runs the game's render with the stub GL10.
        graphics.onDrawFrame(gl10);
        return this;
    }
}
