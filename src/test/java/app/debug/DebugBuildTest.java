/*
 * Starts the launcher as a debug build on the test host, runs it to the menu and then drives it
 * with key events and taps. One test checks that the debug screens exist and that the speed keys
 * scale the global Time.timeScale. The other walks through the ad simulator: the banner, a
 * rewarded video whose Success button pays the pending reward, and an interstitial closed by its
 * Close button. Text on screen is found by a depth-first search of the stage tree for visible
 * nodes with a matching label.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.Game;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.scene.node.Node;
import app.ui.component.graphic.TextLabel;
import app.util.Time;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.fastuno2.AndroidLauncher;

import host.GdxHost;
import host.StartGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A debug build from the launcher: the debug screens with their keys, and the ad simulator that
 * stands in for the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugBuildTest {
    private GdxHost<AndroidLauncher> host;

    @Before
    public void startADebugBuildAtTheMenu() {
        host = StartGame.toMenu(GdxHost.startDebugBuild(AndroidLauncher.class, StartGame.WIDTH, StartGame.HEIGHT));
        // the profile of the first start closes
        StartGame.run(host, 2f, () -> false);
    }

    @After
    public void releaseBuildAgain() {
        // Statics outlive the test.
        Debug.desktop = false;
        Time.timeScale = 1f;
    }

    private void key(int keyCode, int action) {
        // The key goes through the view as a real key would, and the frame after it lets the game
        // handle the key before the next assert.
        host.graphics.getView().dispatchKeyEvent(new KeyEvent(action, keyCode));
        host.frame();
    }

    private static Node withText(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            // Hidden nodes are skipped along with their children, so a label in a closed dialog
            // does not count; non-Node actors are not searched at all.
            if (!(actor instanceof Node) || !actor.isVisible()) continue;
            Node node = (Node) actor;
            // A node's own labels are checked before its children, and the first match in tree
            // order is returned.
            if (node.texts != null) for (TextLabel label : node.texts) if (text.equals(label.getText())) return node;
            Node found = withText(node, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a visible node shows the text. */
    private static boolean shows(String text) {
        return withText(GameServices.gameStage.stage.getRoot(), text) != null;
    }

    /** Taps the visible node that shows the text. */
    private void tapText(String text) {
        Node node = withText(GameServices.gameStage.stage.getRoot(), text);
        assertNotNull(text, node);
        // The node's own origin is converted to stage and then to screen coordinates, because
        // StartGame.tap takes a screen point as "x,y" text.
        Vector2 at = GameServices.gameStage.stage.stageToScreenCoordinates(node.localToStageCoordinates(new Vector2(0f, 0f)));
        StartGame.tap(host, String.format("%.0f,%.0f", at.x, at.y));
        StartGame.run(host, 1f, () -> false);
    }

    @Test
    public void theDebugScreensAreOnAndTheirKeysSetTheGameSpeed() {
        for (String screen : new String[] {"Debug", "Debug2", "MainDebug"})
            assertNotNull(screen, StartGame.find(GameServices.gameStage.stage.getRoot(), screen));
        float speed = Time.timeScale;

        key(KeyEvent.KEYCODE_EQUALS, KeyEvent.ACTION_DOWN);
        // Equals scales the speed by 1.25 and minus brings it back: from 1 it reads 1.25, then 1
        // again.
        assertEquals(speed * 1.25f, Time.timeScale, 1e-6f);
        key(KeyEvent.KEYCODE_EQUALS, KeyEvent.ACTION_UP);
        key(KeyEvent.KEYCODE_MINUS, KeyEvent.ACTION_DOWN);
        assertEquals(speed, Time.timeScale, 1e-6f);
        key(KeyEvent.KEYCODE_MINUS, KeyEvent.ACTION_UP);

        // Pause while the key is held.
        key(KeyEvent.KEYCODE_SPACE, KeyEvent.ACTION_DOWN);
        assertEquals(0f, Time.timeScale, 0f);
        key(KeyEvent.KEYCODE_SPACE, KeyEvent.ACTION_UP);
        // Releasing the key restores the speed that was set before the pause, not a fixed 1.
        assertEquals(speed, Time.timeScale, 1e-6f);
    }

    @Test
    public void theAdSimulatorShowsTheBannerTheRewardedVideoAndTheInterstitial() {
        assertTrue(shows("Banner Ad"));
        long money = Game.savedProgress.value.money.get().longValue();
        // The reward is read before the video, so the expected balance is the old money plus this
        // amount.
        long reward = GameServices.levelScreen.calcPendingReward(false);

        StartGame.tap(host, "menu_free_coins_button");
        StartGame.run(host, 2f, () -> false);
        StartGame.tap(host, "free_coins_watch");
        // Waits up to 3 s until the simulator's Fail button shows, which means the video dialog is
        // open.
        StartGame.run(host, 3f, () -> shows("Fail"));
        assertTrue(shows("Fail"));
        tapText("Success");
        assertFalse(shows("Success"));
        assertEquals(money + reward, Game.savedProgress.value.money.get().longValue());

        // The interstitial after a match's result.
        GameBase.showInterstitial();
        StartGame.run(host, 3f, () -> shows("Close"));
        tapText("Close");
        assertFalse(shows("Close"));
    }
}
