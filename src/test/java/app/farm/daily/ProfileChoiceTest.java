/*
 * Types a name into the profile and picks an avatar through the level screen's callback, then
 * reloads the progress from a new SaveStore and ProgressSchema, as a restarted process would.
 * DetachedProfile overrides show and updateLabels, so the profile runs without a scene, and it
 * counts its openings. freshSave installs empty preferences, loads the progress, and awakes a new
 * LevelScreen and the profile; forgetScreens clears Game.profilePanel afterwards.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;

import app.Game;
import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.core.GameBase;
import app.core.data.progress.ProgressSchema;
import app.geom.TextUtil;
import app.screens2.LevelScreen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A name typed on the profile and an avatar picked are saved, and read back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChoiceTest {

    /** The profile without its scene: it counts its openings instead of opening. */
    static class DetachedProfile extends ProfileScreen {
        /**
         * How many times the profile was asked to open.
         */
        int shown;

        @Override
        public void show() {
            shown++;
        }

        @Override
        public void updateLabels() {
        }
    }

    private DetachedProfile profile;

    @Before
    public void freshSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.load();
        new LevelScreen().awake();
        profile = new DetachedProfile();
        // The profile is awoken before use, so its nameInput exists for the first test.
        profile.awake();
    }

    @After
    public void forgetScreens() {
        Game.profilePanel = null;
    }

    /** A new store in a new process: reopen the preferences, then load. */
    private static ProgressSchema.Progress restart() {
        new SaveStore();
        ProgressSchema store = new ProgressSchema();
        store.load();
        return store.value;
    }

    @Test
    public void aTypedNameIsKeptAndTheMenuShowsIt() {
        // The name goes in through the profile's input field, not by setting the progress
        // directly.
        profile.nameInput.input("Bob");

        ProgressSchema.Progress read = restart();
        assertEquals("Bob", read.playerName);
        // The main menu's name label (MenuScreen.refreshNameLabel) shows up to five letters.
        assertEquals("Bob", TextUtil.truncate(read.playerName, 5));
    }

    @Test
    public void aPickedAvatarIsKeptAndTheProfileOpensAgain() {
        // The name is set before the avatar pick, to check that the pick's save keeps it.
        GameBase.savedProgress.value.playerName = "Bob";
        LevelScreen controller = app.core.GameServices.levelScreen;
        // Avatar 12 is chosen through the controller's callback; the test expects the profile to
        // open exactly once after this.
        controller.onAvatarChosen.accept(12);

        ProgressSchema.Progress read = restart();
        assertEquals(12, read.iAvatar);
        assertEquals("Bob", read.playerName);
        // The main menu's avatar (MenuScreen.refreshAvatar) is the picture of the saved index.
        assertEquals("avatar (12)", GameBase.avatars.avatarName(read.iAvatar));
        assertEquals(1, profile.shown);
    }
}
