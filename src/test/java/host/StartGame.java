/*
 * Runs the real launcher as a scriptable session: it loads an optional save into the preferences,
 * starts the game, plays frames and taps named nodes or screen points, prints the visible node
 * tree after each step, and writes the preferences back. The static helpers run, toMenu, tap, find
 * and print are shared with other tests, which drive the same GdxHost through them.
 */
package host;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.fastuno2.AndroidLauncher;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import app.asset.GameAssets;
import app.core.GameServices;
import app.scene.node.Node;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the real launcher, plays frames until the first screen is up and
 * prints the screen, then plays each tap of -Dtaps ("name:seconds" or "x,y:seconds", separated by
 * ';') and prints the screen after the seconds of game time that follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    /**
     * The screen size every start uses, in pixels.
     */
    public static final int WIDTH = 1280, HEIGHT = 720;

    @Test
    public void start() throws IOException {
        // -Dsave names a file that keeps the save from one start to the next.
        File save = new File(System.getProperty("save", ""));
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.gdv.uno", 0);
        Properties saved = new Properties();
        if (save.isFile()) {
            try (FileReader reader = new FileReader(save)) {
                saved.load(reader);
            }
            // Each key is committed before the launcher starts, so the game's first load already
            // sees the save.
            for (String key : saved.stringPropertyNames()) preferences.edit().putString(key, saved.getProperty(key)).commit();
        }
        GdxHost<AndroidLauncher> host = GdxHost.start(AndroidLauncher.class, WIDTH, HEIGHT);
        // Up to 60 seconds of game time for the assets to load, then 2 more so the first screen
        // can settle.
        run(host, 60f, () -> GameAssets.initialized);
        run(host, 2f, () -> false);
        print("start");
        String taps = System.getProperty("taps", "");
        // An empty -Dtaps splits into one empty entry, which the check below skips.
        for (String tap : taps.split(";")) {
            if (tap.trim().isEmpty()) continue;
            String[] parts = tap.trim().split(":");
            // A tap without ":seconds" is followed by 1 second of frames.
            float seconds = parts.length > 1 ? Float.parseFloat(parts[1]) : 1f;
            tap(host, parts[0]);
            run(host, seconds, () -> false);
            print(tap.trim());
        }
        if (save.getPath().isEmpty()) return;
        // Every preference is read back as a string, so the store must hold only string values.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) saved.setProperty(entry.getKey(), (String) entry.getValue());
        try (FileWriter writer = new FileWriter(save)) {
            saved.store(writer, "the game's save");
        }
    }

    /**
     * Starts the launcher and goes to the main menu, through the welcome and the profile on a new save,
     * and waits until the menu's fade-in ends: until then it takes no taps.
     */
    public static GdxHost<AndroidLauncher> toMenu() {
        // Uses the same size as start(), so screen points agree between them.
        return toMenu(GdxHost.start(AndroidLauncher.class, WIDTH, HEIGHT));
    }

    /** Goes from the host's start to the main menu, as toMenu() does. */
    public static GdxHost<AndroidLauncher> toMenu(GdxHost<AndroidLauncher> host) {
        run(host, 60f, () -> GameAssets.initialized);
        run(host, 2f, () -> false);
        // The welcome screen appears only on a new save; with a save the game goes straight on.
        if (find(GameServices.gameStage.stage.getRoot(), "welcome_play") != null) {
            tap(host, "welcome_play");
            run(host, 2f, () -> false);
            tap(host, "cross_button");
        }
        // Enabled is only set once the menu's fade-in ends, and taps before that are lost.
        run(host, 30f, () -> GameServices.menuScreen.isAlive() && GameServices.menuScreen.enabled);
        return host;
    }

    /** Plays frames until the game time passes the seconds or the condition holds. */
    public static void run(GdxHost<?> host, float seconds, java.util.function.BooleanSupplier until) {
        float time = 0f;
        // The condition is checked before each frame, so one that already holds plays no frames at
        // all.
        while (time < seconds && !until.getAsBoolean()) {
            host.frame();
            // Game time, not real time, counts toward the limit: if each frame steps 0.016 s, 2
            // seconds take 125 frames.
            time += Gdx.graphics.getDeltaTime();
            // Game time follows the emulated clock; the short real pause lets the loading thread run.
            SystemClock.sleep(16);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps the centre of the named visible node, or the screen point x,y (y down), through the view's touch events. */
    public static void tap(GdxHost<?> host, String target) {
        Vector2 point;
        // Only plain non-negative numbers form a point, like "640,360" or "12.5,30"; anything else
        // is a node name.
        if (target.matches("\\d+(\\.\\d+)?,\\d+(\\.\\d+)?")) {
            String[] xy = target.split(",");
            point = new Vector2(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        } else {
            Node node = find(GameServices.gameStage.stage.getRoot(), target);
            if (node == null) throw new IllegalArgumentException("no visible node " + target);
            // The node's local origin is taken to the stage and then to screen coordinates, where
            // y points down as touch events expect.
            point = node.localToStageCoordinates(new Vector2(0f, 0f));
            GameServices.gameStage.stage.stageToScreenCoordinates(point);
        }
        View view = host.graphics.getView();
        long now = SystemClock.uptimeMillis();
        // Frames are played between down and up so the game sees the press before the release,
        // which comes 50 ms later.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        host.frame();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        host.frame();
    }

    /**
     * Depth-first in child order, returning the first match; an invisible node hides its whole
     * subtree, and actors that are not Nodes are neither matched nor searched.
     */
    public static Node find(Group group, String name) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Node && actor.isVisible()) {
                Node node = (Node) actor;
                if (name.equals(node.name)) return node;
                Node found = find(node, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints each visible node with its name, position on the screen (y down), size and texts. */
    public static void print(String title) {
        System.out.println("=== screen after " + title);
        print(GameServices.gameStage.stage.getRoot(), "");
    }

    /**
     * Each level of nesting indents by two more spaces, and the same visibility rules as find
     * apply.
     */
    public static void print(Group group, String indent) {
        for (Actor actor : group.getChildren()) {
            if (!(actor instanceof Node) || !actor.isVisible()) continue;
            Node node = (Node) actor;
            Vector2 at = GameServices.gameStage.stage.stageToScreenCoordinates(node.localToStageCoordinates(new Vector2(0f, 0f)));
            StringBuilder line = new StringBuilder(indent).append(node.name)
                    .append(String.format(" at %.0f,%.0f", at.x, at.y));
            // A size is printed only for nodes that override theirs.
            if (node.sizeOverride != null) line.append(String.format(" size %.0fx%.0f", node.sizeOverride.x, node.sizeOverride.y));
            if (node.images != null) for (ImageComponent image : node.images) line.append(" [").append(image.imageName).append(']');
            if (node.texts != null) for (TextLabel text : node.texts) line.append(" \"").append(text.getText()).append('"');
            System.out.println(line);
            print(node, indent + "  ");
        }
    }
}
