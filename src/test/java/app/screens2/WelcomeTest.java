/*
 * Checks how LevelScreen.initLevelData chooses between the welcome and the main menu on a fresh
 * save. Setup empties the preferences and the progress, installs RewardedHost with no video,
 * builds the controller under a bare root node, and replaces the welcome, menu and profile screens
 * with subclasses whose show() only records a name. restart reloads the save and runs init again,
 * imitating a relaunch, so the tests can watch whether the first-launch state lasts.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.core.GameServices;
import app.farm.daily.ProfileScreen;
import app.farm.daily.WelcomeScreen;
import app.menu.MenuScreen;
import app.scene.node.Node;
import app.screen.TextActor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first start of a new save shows the welcome, later starts the main menu. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private LevelScreen controller;
    /**
     * Holds the names of the screens shown, in call order.
     */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void newSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        RewardedHost.install(false, false);
        TextActor root = new TextActor();
        root.delegate = new Node("root");
        // The node's context points back to its actor, which newChild is given the root through.
        root.delegate.context = root;
        controller = root.newChild("GameController", LevelScreen.class);
        Game.welcomePanel = new WelcomeScreen() {
            @Override
            public void show() {
                shown.add("welcome");
            }
        };
        GameServices.menuScreen = new MenuScreen() {
            @Override
            public void show() {
                shown.add("menu");
            }
        };
        Game.profilePanel = new ProfileScreen() {
            @Override
            public void show() {
                shown.add("profile");
            }
        };
    }

    /** A new start reads the save again before the controller starts. */
    private void restart() {
        Game.savedProgress.load();
        // Clearing here means each restart asserts only the screens that this start showed.
        shown.clear();
        controller.initLevelData();
    }

    @Test
    public void aNewSaveShowsTheWelcomeOnce() {
        controller.initLevelData();
        assertEquals(Arrays.asList("welcome"), shown);
        assertTrue(Game.welcomePanel.firstLaunch);

        // Its button keeps the profile as initialised and goes on to the profile.
        Game.welcomePanel.playAction.invoke();
        assertEquals(Arrays.asList("welcome", "profile"), shown);
        assertFalse(Game.welcomePanel.firstLaunch);

        restart();
        // After the reload, the saved profile flag is set and the menu comes up instead of the
        // welcome.
        assertTrue(Game.savedProgress.value.isPlayerProfileInited);
        assertEquals(Arrays.asList("menu"), shown);
    }

    @Test
    public void aWelcomeLeftWithoutItsButtonComesBack() {
        controller.initLevelData();
        // No playAction ran, so the reload still finds a first launch and shows the welcome again.
        restart();
        assertEquals(Arrays.asList("welcome"), shown);
    }
}
