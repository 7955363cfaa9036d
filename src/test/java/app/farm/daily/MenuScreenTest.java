/*
 * Tests LevelScreen.showConfirmDialog on its own, without a running game. setUp installs a fresh
 * LevelScreen and ScreenRegistry into GameServices and a Box as Game.confirmPanel; tearDown sets
 * these statics back to null so later tests do not see them. Box overrides only the text setters
 * and show, so okAction and onBack run as MenuScreen defines them.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;

import app.Game;
import app.core.GameServices;
import app.screens2.LevelScreen;
import app.screens2.ScreenRegistry;
import app.util.callback.VoidAction;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message box of LevelScreen.showConfirmDialog (key "ConfirmScreen"): OK runs the stored action. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

    /** The box without its UI: it keeps the texts it is given and counts its openings. */
    public static class Box extends MenuScreen {
        /**
         * Each text field keeps only the latest value passed in; shown counts calls to show.
         */
        public String hint;
        public String title;
        public int shown;

        @Override
        public void setHintText(String text) {
            hint = text;
        }

        @Override
        public void setTitleText(String text) {
            title = text;
        }

        @Override
        public void show() {
            shown++;
        }
    }

    /** Counts its runs. */
    public static class Counter implements VoidAction {
        public int runs;

        @Override
        public void invoke() {
            runs++;
        }
    }

    private LevelScreen controller;
    private Box box;

    @Before
    public void setUp() {
        // A new controller each time, so no stored action carries over from an earlier test.
        controller = new LevelScreen();
        GameServices.levelScreen = controller;
        GameServices.screenRegistry = new ScreenRegistry();
        box = new Box();
        Game.confirmPanel = box;
    }

    @After
    public void tearDown() {
        GameServices.levelScreen = null;
        GameServices.screenRegistry = null;
        Game.confirmPanel = null;
    }

    @Test
    public void theBoxShowsItsTextsAndOkRunsTheStoredAction() {
        Counter action = new Counter();
        controller.showConfirmDialog(action, "WATCH VIDEO", "You don't have reward!");

        assertEquals(1, box.shown);
        assertEquals("WATCH VIDEO", box.hint);
        assertEquals("You don't have reward!", box.title);
        // Showing the box alone must not run the action; it waits for OK.
        assertEquals(0, action.runs);

        // Invokes the box's okAction directly, the same action the OK button triggers.
        box.okAction.invoke();

        assertEquals(1, action.runs);
    }

    @Test
    public void okRunsTheActionOfTheLastBox() {
        Counter first = new Counter();
        Counter second = new Counter();
        controller.showConfirmDialog(first, "a", "b");
        controller.showConfirmDialog(second, "c", "d");

        // The second call replaced the stored action, so OK runs only the latest one and the first
        // never runs.
        box.okAction.invoke();

        assertEquals(0, first.runs);
        assertEquals(1, second.runs);
    }

    @Test
    public void theBackKeyConfirmsToo() {
        Counter action = new Counter();
        controller.showConfirmDialog(action, "a", "b");

        // Back on the box runs the stored action just as OK does.
        box.onBack();

        assertEquals(1, action.runs);
    }
}
