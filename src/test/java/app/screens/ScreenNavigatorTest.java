/*
 * Checks how a screen navigator fills its slots (activeScreen, focusedScreen, nextScreen,
 * queuedScreen and topScreen) as screens are activated, flagged keepHidden and closed. A normal
 * activation replaces the active screen. A keepHidden activation opens on top as the focused
 * screen, while the active screen stays shown but disabled. A screen is enabled only after its
 * fade, and the tests run fades by advancing Time and the root's action pass. Adding the navigator
 * sets the static GameServices.screenRegistry, which is cleared after each test together with
 * Time.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.GameServices;
import app.scene.node.Node;
import app.screen.TextActor;
import app.screens2.ScreenRegistry;
import app.util.Time;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScreenNavigatorTest {

    /** A screen with no content of its own; it counts how often it was opened. */
    public static class Screen extends UiComponent<Screen> {
        /**
         * The counter shows that each activation opens a screen exactly once.
         */
        public int opened;

        @Override
        public void onOpen() {
            opened++;
        }
    }

    private TextActor root;
    private ScreenNavigator navigator;
    private Screen a;
    private Screen b;
    private Screen c;
    private Screen d;

    @Before
    public void buildScene() {
        root = new TextActor();
        root.delegate = new Node("root");
        root.delegate.context = root;
        // Adding the navigator registers it as GameServices.screenRegistry.
        navigator = root.newChild("navigator").addComponent(ScreenRegistry.class);
        a = root.newChild("A").addComponent(Screen.class);
        b = root.newChild("B").addComponent(Screen.class);
        c = root.newChild("C").addComponent(Screen.class);
        d = root.newChild("D").addComponent(Screen.class);
    }

    @After
    public void restoreTime() {
        GameServices.screenRegistry = null;
        // Static state set during a test is reset here so it does not carry into the next one.
        Time.update(0f);
    }

    /** Lets the fades run: enough frames for more than one transition time. */
    private void runFades() {
        // Twenty steps of 0.05 seconds give one second of simulated time.
        for (int i = 0; i < 20; i++) {
            Time.update(0.05f);
            root.getNode().updateActions();
        }
    }

    private static boolean shown(Screen screen) {
        // Being shown is read from the node of the screen's stage, which is separate from the
        // screen's enabled field; that field turns on only after the fade.
        return screen.stage.getNode().isEnabled();
    }

    @Test
    public void addingTheNavigatorRegistersIt() {
        assertSame(navigator, GameServices.screenRegistry);
    }

    @Test
    public void pushOpensTheFirstScreenAndEnablesItAfterItsFade() {
        a.activate();

        assertSame(a, navigator.activeScreen);
        assertEquals(1, a.opened);
        // The screen is already active but stays disabled until its fade has run.
        assertFalse(a.enabled);
        runFades();
        assertTrue(a.enabled);
        assertTrue(shown(a));
    }

    @Test
    public void pushClosesTheActiveScreenAndOpensTheNextOne() {
        a.activate();
        runFades();

        b.activate();

        // A is disabled at once, and B takes the active slot while A fades out.
        assertFalse(a.enabled);
        assertSame(b, navigator.activeScreen);
        // B does not wait in nextScreen; it goes straight into the active slot.
        assertNull(navigator.nextScreen);
        assertEquals(1, b.opened);
        runFades();
        assertFalse(shown(a));
        assertTrue(b.enabled);
        assertSame(b, navigator.topScreen());
    }

    @Test
    public void pendingScreenOpensOnTopAndDisablesTheActiveOne() {
        a.activate();
        runFades();

        // keepHidden makes the activation open C as the focused screen instead of replacing A.
        c.keepHidden = true;
        c.activate();

        assertSame(c, navigator.focusedScreen);
        assertSame(a, navigator.activeScreen);
        assertSame(c, navigator.topScreen());
        assertFalse(a.enabled);
        runFades();
        assertTrue(c.enabled);
        assertFalse(a.enabled);
        // The active screen stays shown under the focused one.
        assertTrue(shown(a));
    }

    @Test
    public void closingTheFocusedScreenReenablesTheActiveOneAfterTheFade() {
        a.activate();
        runFades();
        c.keepHidden = true;
        c.activate();
        runFades();

        c.close();

        assertNull(navigator.focusedScreen);
        assertSame(a, navigator.topScreen());
        // A becomes topScreen at once but stays disabled until C's fade has run.
        assertFalse(a.enabled);
        runFades();
        assertTrue(a.enabled);
        assertFalse(shown(c));
        assertTrue(shown(a));
    }

    @Test
    public void secondPendingScreenWaitsForTheFocusedOneToClose() {
        a.activate();
        runFades();
        c.keepHidden = true;
        c.activate();
        runFades();

        d.keepHidden = true;
        d.activate();

        // D replaces C in the focused slot as soon as C is closed; A stays disabled.
        assertSame(d, navigator.focusedScreen);
        // Nothing waits in queuedScreen, because D moves straight into the focused slot.
        assertNull(navigator.queuedScreen);
        assertFalse(c.enabled);
        assertEquals(1, d.opened);
        runFades();
        assertTrue(d.enabled);
        assertFalse(shown(c));
        assertFalse(a.enabled);
    }

    @Test
    public void pushWhileAScreenIsFocusedClosesBothAndOpensTheNewOne() {
        a.activate();
        runFades();
        c.keepHidden = true;
        c.activate();
        runFades();

        b.activate();

        // A normal activation closes both the focused and the active screen, and B goes directly
        // into the active slot.
        assertNull(navigator.focusedScreen);
        assertSame(b, navigator.activeScreen);
        assertEquals(1, b.opened);
        runFades();
        assertTrue(b.enabled);
        assertFalse(shown(a));
        assertFalse(shown(c));
    }
}
