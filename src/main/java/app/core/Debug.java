/*
 * Static utilities inherited by GameBase, and so reachable from anywhere. The desktop flag doubles
 * as the debug switch, logging goes to System.out with optional ANSI styling from ActorStyles, and
 * on-screen messages are labels added to the stage that GameStage publishes in GameServices. The
 * input helpers poll Gdx.input directly on each call, and the rest cover ranges, layout offsets,
 * parsing and reflection. The message and pointer methods need GameStage to exist first, and the
 * pointer method also needs the loading screen.
 */
package app.core;

import app.util.callback.VoidAction;
import util.collect.ObjectList;
import util.collect.Pair;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Static helpers shared by the whole game (app.core.GameBase extends this): the platform and
 * debug flags, console logging, on-screen messages, input polling, ranges and small string,
 * number and reflection helpers.
 */
abstract public class Debug {
    /**
     * Set by GameBase.initPlatform; desktop runs are the debug builds (debug keys, the ad
     * stand-ins, the debug logs).
     */
    static public boolean desktop;
    /**
     * Name of the screen to print with the log-last-screen debug key.
     */
    static public String lastScreen;
    /**
     * Last value printed by logValue for each name, so a value polled every frame is printed only
     * when it changes.
     */
    static public final ObjectMap<String, String> loggedValues = new ObjectMap<String, String>();
    /**
     * Created on the first message and reused for later ones.
     */
    static public BitmapFont messageFont;

    public Debug() {
    }

    static public boolean isDesktop() {
        return desktop;
    }

    static public boolean isDebug() {
        // Same flag as isDesktop, so debug behaviour follows the platform.
        return desktop;
    }

    /**
     * Portrait when the window is taller than wide; the root node then turns the 1280 by 720
     * landscape scene by -90 degrees.
     */
    static public boolean isPortrait() {
        return Gdx.graphics.getHeight() > Gdx.graphics.getWidth();
    }

    /**
     * The scale that fits a layout made for the given ratio (height over width, like
     * GameBase.screenRatio) to the current screen: 1 at that ratio, smaller on wider screens.
     */
    static public float fitScale(app.viewport.AspectRatio ratio) {
        return GameBase.screenRatio / ratio.ratio();
    }

    static public void log(String message) {
        System.out.println(message);
    }

    /**
     * Prints the message and then the given number of stack frames of the caller, e.g. depth 1
     * gives the line that logged.
     */
    static public void log(String message, int depth) {
        System.out.println(message);
        // trace[0] is this method itself, so printing starts at 1 with the caller; a depth beyond
        // the end of the stack simply stops early.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (int i = 1; i <= depth && i < trace.length; i++) {
            System.out.println("\tat " + trace[i]);
        }
    }

    static public void log(String message, Object... values) {
        StringBuilder line = new StringBuilder(message);
        for (Object value : values) {
            // Each value is joined with one space through its toString, and a null value prints as
            // null.
            line.append(' ').append(value);
        }
        System.out.println(line);
    }

    static public void logWarning(String message) {
        log(ActorStyles.warning.translate("Warning: " + message));
    }

    static public void logClick(String buttonName) {
        log("Click: " + buttonName);
    }

    static public void logValue(String name, boolean value) {
        String text = String.valueOf(value);
        // The first call for a name always logs, because the map returns null for a name it has
        // not seen; the boolean is compared as text.
        if (!text.equals(loggedValues.get(name))) {
            loggedValues.put(name, text);
            log(name + ": " + text);
        }
    }

    static public void logFlag(String name, boolean value, Color color) {
        showMessage(name + ": " + value, color);
    }

    static public void showMessage(String message) {
        showMessage(message, Color.WHITE);
    }

    static public void showMessage(String message, Color color) {
        showMessageAt(message, 0f, color);
    }

    static public void showToast(String message) {
        showToastAt(message, 0f);
    }

    static public void showToastAt(String message, float y) {
        showMessageAt(message, y, Color.WHITE);
    }

    static public void showTimeScale(float timeScale) {
        showMessage("Time scale: " + timeScale);
    }

    /**
     * A label centred on the stage, y units above its centre, that stays for two seconds and then
     * fades out and removes itself.
     */
    static public void showMessageAt(String message, float y, Color color) {
        log(message);
        // Needs GameServices.gameStage, which the GameStage constructor sets.
        Stage stage = GameServices.gameStage.stage;
        if (messageFont == null) messageFont = new BitmapFont();
        Label label = new Label(message, new Label.LabelStyle(messageFont, color));
        label.setAlignment(Align.center);
        label.pack();
        // Places the label's centre rather than its corner, so the text stays centred whatever its
        // size.
        label.setPosition(stage.getWidth() / 2f, stage.getHeight() / 2f + y, Align.center);
        // The label lives 2.5 seconds in all and removes itself, so callers keep no reference to
        // it.
        label.addAction(Actions.sequence(Actions.delay(2f), Actions.fadeOut(0.5f), Actions.removeActor()));
        stage.addActor(label);
    }

    /**
     * Text added after a "match full" message: the time it was shown.
     */
    static public String currentTimeText() {
        // Locale.US keeps the digits ASCII; the time shown is the device's local time.
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Runs the action of a component or countdown; an exception is reported with its owner before
     * it goes on.
     */
    static public void invokeReporting(VoidAction action, Object owner) {
        try {
            action.invoke();
        } catch (RuntimeException e) {
            log(ActorStyles.warning.translate("Error in " + owner + ": " + e));
            throw e;
        }
    }

    /**
     * True on the frame the key (an Input.Keys code, see ActorStyles.backKeys) goes down.
     */
    static public boolean isKeyJustPressed(int key) {
        return Gdx.input.isKeyJustPressed(key);
    }

    static public boolean isTouched() {
        return Gdx.input.isTouched();
    }

    static public boolean justTouched() {
        return Gdx.input.justTouched();
    }

    /**
     * The pointer in the coordinates of the scene root (GameServices.loadingScreen).
     */
    static public app.util.Vector2 getPointerPosition() {
        // Screen coordinates have y pointing down. The stage conversion flips and unscales them
        // through the viewport, and the root node's transform, including the portrait turn, then
        // maps them into scene units.
        com.badlogic.gdx.math.Vector2 point = GameServices.gameStage.stage
                .screenToStageCoordinates(new com.badlogic.gdx.math.Vector2(Gdx.input.getX(), Gdx.input.getY()));
        GameServices.loadingScreen.getNode().stageToLocalCoordinates(point);
        return new app.util.Vector2(point.x, point.y);
    }

    static public float framesToSeconds(int frames) {
        // Assumes 60 frames per second, e.g. 30 frames gives 0.5 seconds.
        return frames / 60f;
    }

    /**
     * 0, 1, ..., count - 1.
     */
    static public Iterable<Integer> range(int count) {
        return rangeBetween(0, count);
    }

    /**
     * from, from + 1, ..., to - 1.
     */
    static public Iterable<Integer> rangeBetween(final int from, final int to) {
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return new Iterator<Integer>() {
                    // If from is not below to, the range is empty. Each iterator() call starts
                    // again at from, so the Iterable can be looped more than once.
                    int next = from;

                    @Override
                    public boolean hasNext() {
                        return next < to;
                    }

                    @Override
                    public Integer next() {
                        // Keeps the Iterator contract: calling next past the end throws.
                        if (next >= to) throw new NoSuchElementException();
                        return next++;
                    }
                };
            }
        };
    }

    @SafeVarargs
    static public <T> T choose(int index, T... options) {
        return options[index];
    }

    /**
     * Offset of item index in a row of count items gap apart, centred on 0; a negative count
     * starts the row at 0.
     */
    static public float spacing(int index, float gap, int count) {
        if (count < 0) return index * gap;
        // Worked for count 4 and gap 10: the centre is at 1.5, so indexes 0 to 3 give -15, -5, 5
        // and 15, while count 3 gives -10, 0 and 10.
        return (index - (count - 1) / 2f) * gap;
    }

    /**
     * Position of item index in a grid filled row by row, columns wide, with cells cellWidth by
     * cellHeight; centred rows are laid out around x 0, and count (when not negative) centres the
     * rows around y 0.
     */
    static public app.util.Vector2 gridPosition(int index, int columns, float cellWidth, float cellHeight, boolean centered, int count) {
        // rows is count divided by columns, rounded up; e.g. count 7 with 3 columns gives 3 rows.
        // Index 5 then sits in column 2 and row 1, the middle row, which centres to y 0.
        int rows = count < 0 ? -1 : (count + columns - 1) / columns;
        // When centered is false, passing -1 makes spacing start the columns at 0.
        return new app.util.Vector2(spacing(index % columns, cellWidth, centered ? columns : -1),
                spacing(index / columns, cellHeight, rows));
    }

    static public float clampMin(float value, float min) {
        return Math.max(value, min);
    }

    static public float min(float a, float b) {
        return Math.min(a, b);
    }

    static public int round(float value) {
        return Math.round(value);
    }

    static public int sum(ObjectList<Float> values) {
        float total = 0f;
        for (Float value : values) {
            total += value;
        }
        // Rounds once after adding, so 0.4 and 0.4 give 1, where rounding each value would give 0.
        return Math.round(total);
    }

    static public String formatFloat(float value, int decimals) {
        // Locale.US forces a decimal point, e.g. formatFloat(2.5f, 2) gives 2.50.
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    static public boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    static public boolean isDifferent(String a, String b) {
        // Handles null: two nulls count as equal, and null differs from any string.
        return a == null ? b != null : !a.equals(b);
    }

    /**
     * The comma separated parts, e.g. "Ann,Bob" gives Ann and Bob.
     */
    static public ObjectList<String> split(String string) {
        // String.split drops trailing empty parts, an empty string gives one empty part, and a
        // null string throws.
        return new ObjectList<String>(string.split(","));
    }

    /**
     * Splits at the last ':', so "Pal:ori:95270912" gives "Pal:ori" and "95270912".
     */
    static public Pair<String, String> splitPair(String string) {
        int at = string.lastIndexOf(':');
        // Needs at least one ':'; without one, lastIndexOf gives -1 and substring throws. Any
        // earlier colons stay in the first part.
        return new Pair<String, String>(string.substring(0, at), string.substring(at + 1));
    }

    static public JsonValue parseJson(String string) {
        return new JsonReader().parse(string);
    }

    static public boolean isInstance(Object object, Class<?> type) {
        return type.isInstance(object);
    }

    static public <T> T newInstance(Class<T> type) {
        try {
            // Needs a no-argument constructor. Any reflective failure, including an exception
            // thrown by the constructor, is wrapped in a RuntimeException that names the class.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }

    static public void setIntValue(String key, int value) {
        // Stored as its decimal text through the settings store.
        GameBase.setStringSetting(key, Integer.toString(value));
    }
}
