/*
 * Runs the two start-up migration steps against raw preference data. The first test writes a
 * version 100 save in its short-key form through SaveStore.writeValue and runs migrateProgress. It
 * checks that every field lands in the named fields of Game.savedProgress at version 102. It then
 * runs resetVersionTo109, which must set version2 to 109 and drop the resume data while keeping
 * the money. The second test saves an already current store and checks that both steps leave it as
 * it was.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.config.value.LongValue;
import app.core.data.progress.ProgressSchema;
import app.game.card.CardColor;
import app.game.card.CardValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up migration of LevelScreen.initConfigs: migrateProgress, then resetVersionTo109. */
@RunWith(RobolectricTestRunner.class)
public class SaveMigratorTest {

    @Before
    public void emptyPreferences() {
        // Every test starts with no preferences, so migrateProgress sees only the save that the
        // test writes.
        PreferencesApp.installEmpty();
    }

    private static ProgressSchema.Progress progress() {
        // Read fresh on each call rather than kept in a field, so each assert sees whatever
        // Game.savedProgress holds after the latest step.
        return (ProgressSchema.Progress) Game.savedProgress.value;
    }

    @Test
    public void anOldSaveMigratesToTheCurrentVersionWithItsMoney() {
        // The money entry carries the hash that LongValue computes for the same amount, so the
        // migrated money can pass isHashValid further down.
        String hash = new LongValue(100L).hash;
        // A version 100 save with its letter keys: name, version, lastDaily, iAvatar, resumeData
        // (playerMode, incrementalMode, moneyMode, cardsInMiddle, currentCardColor),
        // tutorialCompleted, firebaseData, playerWinRate and money.
        SaveStore.writeValue("Progress", "{\"a\":\"Bob\",\"b\":100,\"f\":2,\"g\":3,"
                + "\"h\":{\"a\":4,\"b\":true,\"d\":600,\"i\":{\"a\":[{\"class\":\"c\",\"a\":\"COLOR_1\",\"b\":\"RED\"}]},\"j\":\"BLUE\"},"
                + "\"i\":true,\"l\":{\"a\":7,\"h\":19000},\"o\":{\"a\":0.5},"
                + "\"s\":{\"c\":{\"a\":100},\"d\":\"100\",\"e\":\"" + hash + "\"}}");

        SaveMigrator.migrateProgress();

        ProgressSchema.Progress progress = progress();
        // The save was written as version 100; migrateProgress must raise it to 102 while keeping
        // every value.
        assertEquals(102, progress.version);
        assertEquals(100L, progress.money.get().longValue());
        assertTrue(progress.money.isHashValid());
        assertEquals("Bob", progress.playerName);
        assertEquals(2, progress.lastDaily);
        assertEquals(3, progress.iAvatar);
        assertTrue(progress.tutorialCompleted);
        assertEquals(7, progress.firebaseData.totalGameStart);
        assertEquals(19000, progress.firebaseData.lastPlayingDay);
        assertEquals(0.5f, progress.playerWinRate.value, 0f);
        assertEquals(4, progress.resumeData.playerMode);
        assertTrue(progress.resumeData.incrementalMode);
        assertEquals(600L, progress.resumeData.moneyMode);
        assertEquals(CardValue.COLOR_1, progress.resumeData.cardsInMiddle.get(0).type);
        assertEquals(CardColor.RED, progress.resumeData.cardsInMiddle.get(0).color);
        assertEquals(CardColor.BLUE, progress.resumeData.currentCardColor);

        // Runs on the already migrated progress, the same order start-up uses; only version2 and
        // resumeData may change, and money stays at 100.
        SaveMigrator.resetVersionTo109();

        assertEquals(109, progress().version2);
        assertNull(progress().resumeData);
        assertEquals(100L, progress().money.get().longValue());
    }

    @Test
    public void aCurrentSaveIsLoadedAsItIs() {
        // Written through a separate ProgressSchema, so migrateProgress has to load it from the
        // preferences; 102 and 109 are the versions the first test ends at, so neither step should
        // alter anything.
        ProgressSchema store = new ProgressSchema();
        store.value.money.set(777L);
        store.value.version = 102;
        store.value.version2 = 109;
        store.save();

        SaveMigrator.migrateProgress();
        SaveMigrator.resetVersionTo109();

        assertEquals(777L, progress().money.get().longValue());
        assertEquals(102, progress().version);
        assertEquals(109, progress().version2);
    }
}
