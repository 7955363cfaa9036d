/*
 * Static constants and small helpers used across the UI and the logs. Translator subclasses wrap
 * text in ANSI console codes for System.out, and the markup methods wrap text through
 * Palette.tagWithColor for labels. The shared Color, ComponentAction and Key instances are handed
 * out by reference. today() gives the local day number that ProgressSchema's day fields store, and
 * TimeFormat, pad and the suffix table shape numbers for display. Nothing here holds per-game
 * state.
 */
package app.core;

import app.geom.Palette;
import app.numbers.NumberSuffixes;
import app.trigger.Trigger;
import app.trigger.TriggerListener;
import app.util.callback.VoidAction;
import app.util.callback.primitive.ComponentAction;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;

import java.util.TimeZone;

/**
 * Shared styles: text colour markup for the localized strings, the colours and component actions
 * of the widgets, console styles for the logs, filters, debug key bindings, number suffixes and
 * the day number.
 */
abstract public class ActorStyles {

    /**
     * A style that turns a text into styled text; toString gives the style's code, so a style can
     * also open a styled part of a string on its own.
     */
    abstract static public class Translator {
        /**
         * Kept as Object, so any value with a toString can serve as the code.
         */
        public final Object code;

        public Translator(Object code) {
            this.code = code;
        }

        abstract public String translate(String text);

        @Override
        public String toString() {
            // A null code prints as an empty string, so concatenating a style that has no code
            // adds nothing.
            return code == null ? "" : code.toString();
        }
    }

    /**
     * An ANSI console colour: translate wraps the text in the colour and a reset.
     */
    static public class ConsoleStyle extends Translator {
        public ConsoleStyle(String code) {
            super(code);
        }

        @Override
        public String translate(String text) {
            // RESET is concatenated through its toString, so its code follows every styled text
            // and the colour does not carry into the next printed line.
            return code + text + RESET;
        }
    }

    /**
     * Formats a number of seconds as minutes and seconds, e.g. 75 gives "01:15"; from an hour on
     * the hours come first, e.g. 3675 gives "1:01:15".
     */
    static public class TimeFormat {
        public String format(long seconds) {
            // Worked for 3675: hours is 1, minutes is 3675 / 60 = 61 and 61 % 60 = 1, and rest is
            // 15.
            long hours = seconds / 3600, minutes = seconds / 60 % 60, rest = seconds % 60;
            // Hours are not padded, so 36000 seconds gives 10:00:00.
            return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, rest) : String.format("%02d:%02d", minutes, rest);
        }
    }

    /**
     * Input.Keys codes of the back key: ESCAPE on desktop (test mode), BACK on Android.
     */
    static public class Flags {
        /**
         * These are codes to pass to Debug.isKeyJustPressed, which reports only the frame of the
         * press.
         */
        public final int desktopBackKey = Input.Keys.ESCAPE;
        public final int androidBackKey = Input.Keys.BACK;
    }

    /**
     * A keyboard key for the debug triggers.
     */
    static public class Key {
        /**
         * An Input.Keys code, as Gdx.input.isKeyPressed expects.
         */
        public final int code;

        public Key(int code) {
            this.code = code;
        }

        public boolean isDown() {
            // Reads the live keyboard state on each call; nothing is cached.
            return Gdx.input.isKeyPressed(code);
        }

        /**
         * Runs the action once each time the key goes down.
         */
        public Trigger onPress(final VoidAction action) {
            // The deactivate handler does nothing, so releasing the key has no effect.
            return whileHeld(new TriggerListener() {
                @Override
                public void onActivate() {
                    action.invoke();
                }

                @Override
                public void onDeactivate() {
                }
            });
        }

        public Trigger whileHeld(TriggerListener listener) {
            // The method reference polls isDown afresh each time the Trigger evaluates it, so the
            // Trigger always sees the current key state.
            return new Trigger(this::isDown, listener);
        }
    }

    /**
     * The debug keys (see app.debug.DebugMenu).
     */
    static public class KeyBindings {
        /**
         * Two bindings must not share a code, because both would see the same key as down and one
         * press would fire both.
         */
        public final Key speedUpKey = new Key(Input.Keys.EQUALS);
        public final Key slowDownKey = new Key(Input.Keys.MINUS);
        public final Key resetSpeedKey = new Key(Input.Keys.NUM_0);
        public final Key normalSpeedKey = new Key(Input.Keys.SHIFT_LEFT);
        public final Key pauseKey = new Key(Input.Keys.SPACE);
        public final Key stopKey = new Key(Input.Keys.X);
        public final Key resetKey = new Key(Input.Keys.R);
        public final Key logLastScreenKey = new Key(Input.Keys.L);
        public final Key networkKey = new Key(Input.Keys.N);
        public final Key watchReadyKey = new Key(Input.Keys.V);
        public final Key watchSucceedingKey = new Key(Input.Keys.B);
    }

    // Console styles of the logs and the node tree dump.
    static public final ConsoleStyle RESET = new ConsoleStyle("\u001B[0m");
    /**
     * Each style's code is an ANSI escape sequence; a console without ANSI support shows the raw
     * sequence.
     */
    static public final ConsoleStyle DEFAULT = new ConsoleStyle("\u001B[39m");
    static public final ConsoleStyle ACTIVE = new ConsoleStyle("\u001B[32m");
    static public final ConsoleStyle INACTIVE = new ConsoleStyle("\u001B[90m");
    static public final ConsoleStyle HIGHLIGHT = new ConsoleStyle("\u001B[33m");
    static public final ConsoleStyle ACCENT = new ConsoleStyle("\u001B[36m");
    static public final ConsoleStyle LOG_PREFIX = new ConsoleStyle("\u001B[35m");
    static public final ConsoleStyle LOG_SEPARATOR = new ConsoleStyle("\u001B[36m");
    static public final ConsoleStyle TAG = new ConsoleStyle("\u001B[34m");
    static public final ConsoleStyle warning = new ConsoleStyle("\u001B[31m");
    static public final ConsoleStyle OPEN_LOG_STYLE = new ConsoleStyle("\u001B[32m");
    static public final ConsoleStyle ENABLE_LOG_STYLE = new ConsoleStyle("\u001B[36m");
    static public final ConsoleStyle DISABLE_LOG_STYLE = new ConsoleStyle("\u001B[90m");
    static public final ConsoleStyle titleColor = new ConsoleStyle("\u001B[33m");
    static public final ConsoleStyle changeColor = new ConsoleStyle("\u001B[32m");
    static public final Translator IDENTITY = new IdentityTranslator();
    /**
     * Prefix of the keys the game writes into the settings store.
     */
    static public final String settingsPrefix = "settings_";

    // Colours.
    /**
     * Stands for "no colour": Palette.tagWithColor leaves text in this colour unmarked.
     */
    static public final Color none = new Color(0f, 0f, 0f, 0f);
    /**
     * Card colours used by redText and its siblings; the components are libGDX floats from 0 to 1.
     */
    static public final Color RED = new Color(0.93f, 0.11f, 0.14f, 1f);
    static public final Color BLUE = new Color(0f, 0.45f, 0.85f, 1f);
    static public final Color GREEN = new Color(0.22f, 0.67f, 0.2f, 1f);
    static public final Color YELLOW = new Color(1f, 0.85f, 0f, 1f);
    /**
     * Color objects are mutable and every user holds these same instances, so calling set on one
     * recolours everything that uses it; copy a colour before changing it. Constants with equal
     * values are still distinct objects.
     */
    static public final Color ACTIVE_COLOR = new Color(1f, 1f, 1f, 1f);
    static public final Color INACTIVE_COLOR = new Color(0.5f, 0.5f, 0.5f, 1f);
    static public final Color ACCENT_COLOR = new Color(1f, 0.85f, 0f, 1f);
    static public final Color BRIGHT_COLOR = new Color(1f, 1f, 1f, 1f);
    static public final Color DARK_COLOR = new Color(0.7f, 0.7f, 0.7f, 1f);
    static public final Color grayColor = new Color(0.5f, 0.5f, 0.5f, 1f);
    static public final Color positiveColor = new Color(0f, 1f, 0f, 1f);
    static public final Color negativeColor = new Color(1f, 0f, 0f, 1f);
    static public final Color labelColor = new Color(1f, 1f, 1f, 1f);
    static public final Color textColor = new Color(1f, 1f, 1f, 1f);
    static public final Color TEXT_COLOR = new Color(1f, 1f, 1f, 1f);
    static public final Color BUTTON_COLOR = new Color(0.3f, 0.3f, 0.3f, 1f);
    static public final Color BANNER_TEXT_COLOR = new Color(0f, 0f, 0f, 1f);
    static public final Color OVERLAY_COLOR = new Color(0f, 0f, 0f, 1f);
    static public final Color FAIL_COLOR = new Color(1f, 0.3f, 0.3f, 1f);
    static public final Color SUCCESS_COLOR = new Color(0.3f, 1f, 0.3f, 1f);
    static public final Color AFFORDABLE = new Color(1f, 1f, 1f, 1f);
    static public final Color UNAFFORDABLE = new Color(1f, 0.3f, 0.3f, 1f);
    static public final Color shadowColor = new Color(0f, 0f, 0f, 1f);
    static public final Color defaultColor = new Color(1f, 1f, 1f, 1f);

    // Actions applied to a button's graphic when it is shown, hidden, pressed and released.
    static public final ComponentAction defaultAction = new BrightColorSetter();
    /**
     * PRESS_EFFECT and grayPressAction are distinct instances of one class, as are the two release
     * actions, so either of a pair can be replaced without touching the other.
     */
    static public final ComponentAction pressAction = new DarkColorSetter();
    static public final ComponentAction accentStyle = new AccentColorSetter();
    static public final ComponentAction PRESS_EFFECT = new HalfAlphaSetter();
    static public final ComponentAction RELEASE_EFFECT = new ZeroAlphaSetter();
    static public final ComponentAction grayPressAction = new HalfAlphaSetter();
    static public final ComponentAction grayReleaseAction = new ZeroAlphaSetter();

    // Filters of the remote config values and lists.
    static public final UnitRangeValidator rateFilter = new UnitRangeValidator();
    static public final IntGreaterComparator minFilter = new IntGreaterComparator();
    static public final BooleanPassThrough isTrue = new BooleanPassThrough();

    /**
     * There is one shared instance of each, and their fields are final, so these never change
     * after the class loads.
     */
    static public final Flags backKeys = new Flags();
    static public final KeyBindings bindings = new KeyBindings();
    static public final NumberSuffixes suffixes = new NumberSuffixes();
    /**
     * TimeFormat has no fields, so one shared instance serves every caller.
     */
    static public final TimeFormat TIME_FORMAT = new TimeFormat();

    public ActorStyles() {
    }

    /**
     * Days since 1 January 1970 in the device's time zone; it changes at local midnight.
     */
    static public int today() {
        // Read once, so the zone offset and the division use the same instant.
        long now = System.currentTimeMillis();
        // Adding the zone offset shifts UTC to local time before whole days are counted. For
        // example, at 23:00 UTC in a zone 2 hours ahead, adding 7200000 ms crosses midnight and
        // gives one day more than the UTC count. getOffset(now) includes any daylight saving in
        // force at that instant.
        return (int) ((now + TimeZone.getDefault().getOffset(now)) / 86400000L);
    }

    /**
     * The number right-aligned in width characters, e.g. pad(7, 3) gives "  7".
     */
    static public String pad(int value, int width) {
        // The width is spliced into the format string, and a value wider than it is not cut, e.g.
        // pad(1234, 2) gives "1234".
        return String.format("%" + width + "d", value);
    }

    // Colour markup "[#rrggbb]text[]" for labels with markup enabled.
    static public String highlight(String text) {
        // highlight, yellow and markHighlight produce the same markup. These Palette colours are
        // separate from the card constants that redText and its siblings use.
        return Palette.tagWithColor(Palette.yellow(), text);
    }

    static public String emphasize(String text) {
        return Palette.tagWithColor(Palette.red(), text);
    }

    static public String warn(String text) {
        return Palette.tagWithColor(Palette.orange(), text);
    }

    static public String accent(String text) {
        return Palette.tagWithColor(Palette.cyan(), text);
    }

    static public String H1(String text) {
        return Palette.tagWithColor(Palette.gold(), text);
    }

    static public String yellow(String text) {
        return Palette.tagWithColor(Palette.yellow(), text);
    }

    static public String green(String text) {
        return Palette.tagWithColor(Palette.green(), text);
    }

    static public String markHighlight(String text) {
        return Palette.tagWithColor(Palette.yellow(), text);
    }

    static public String markWarning(String text) {
        return Palette.tagWithColor(Palette.red(), text);
    }

    static public String markAction(String text) {
        return Palette.tagWithColor(Palette.cyan(), text);
    }

    // A card colour's name in that colour.
    static public String redText(String text) {
        // Uses the card colour constants above rather than Palette, so the text matches the card's
        // own colour.
        return Palette.tagWithColor(RED, text);
    }

    static public String blueText(String text) {
        return Palette.tagWithColor(BLUE, text);
    }

    static public String greenText(String text) {
        return Palette.tagWithColor(GREEN, text);
    }

    static public String yellowText(String text) {
        return Palette.tagWithColor(YELLOW, text);
    }
}
