/*
 * Runs ProgressSchema against real libGDX Android Preferences under Robolectric. Each test starts
 * from emptied preferences, and restart() stands in for a new process by reopening SaveStore and
 * loading a fresh schema. The tests check the defaults, a round trip of money and of many fields
 * including nested resumeData with a card list, and that editing money in the stored JSON breaks
 * its hash while the raw value still loads.
 */
package app.core.data.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardValue;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "Progress" store kept in SaveStore (libGDX Android Preferences). */
@RunWith(RobolectricTestRunner.class)
public class ProgressSchemaTest {

    @Before
    public void emptyPreferences() {
        PreferencesApp.installEmpty();
    }

    /** A new store in a new process: reopen the preferences, then load. */
    private static ProgressSchema restart() {
        // Reopening SaveStore before load makes the read go through the preferences, not through a
        // store object from earlier in the test.
        new SaveStore();
        ProgressSchema store = new ProgressSchema();
        store.load();
        return store;
    }

    @Test
    public void aFreshStoreGivesTheDefaults() {
        // Empty preferences give -1 for the day fields, an empty name, no resumeData and zero
        // balances.
        ProgressSchema.Progress progress = restart().value;
        assertEquals(0L, progress.money.get().longValue());
        assertEquals(0L, progress.onlineMoney.get().longValue());
        assertEquals(-1, progress.lastDaily);
        assertEquals(-1, progress.lastDailyDay);
        assertEquals(-1, progress.lastSpinDay);
        assertFalse(progress.tutorialCompleted);
        assertFalse(progress.isPlayerProfileInited);
        assertNull(progress.resumeData);
        assertEquals(0, progress.firebaseData.totalGameStart);
        assertEquals(0, progress.version2);
        assertEquals("", progress.playerName);
    }

    @Test
    public void moneySavedIsReadBackAfterARestart() {
        ProgressSchema store = restart();
        store.value.money.set(777L);
        // Without save, restart would read the defaults back instead of 777.
        store.save();

        assertEquals(777L, restart().value.money.get().longValue());
    }

    @Test
    public void savedFieldsSurviveARestart() {
        ProgressSchema store = restart();
        store.value.playerName = "Bob";
        store.value.lastDaily = 3;
        store.value.gameSpeedFast = true;
        store.value.firebaseData.totalGameWin = 5;
        store.value.maxModes.value = 3;
        store.value.maxModesRemoted.value = true;
        store.value.botNames.value = "Ann,Bea,Cid,Dan";
        store.value.resumeData = new GameSettings();
        store.value.resumeData.playerMode = 4;
        store.value.resumeData.moneyMode = 600L;
        // cardsInMiddle starts out unset here, so a list has to be created before a card is added.
        store.value.resumeData.cardsInMiddle = new ObjectList<>();
        store.value.resumeData.cardsInMiddle.add(new Card(CardValue.COLOR_7, CardColor.RED));
        store.save();

        ProgressSchema.Progress read = restart().value;
        assertEquals("Bob", read.playerName);
        assertEquals(3, read.lastDaily);
        assertTrue(read.gameSpeedFast);
        assertEquals(5, read.firebaseData.totalGameWin);
        assertEquals(3, read.maxModes.value.intValue());
        assertTrue(read.maxModesRemoted.value);
        assertEquals("Ann,Bea,Cid,Dan", read.botNames.value);
        assertEquals(4, read.resumeData.playerMode);
        assertEquals(600L, read.resumeData.moneyMode);
        // The card comes back as a new object, so its type and colour fields are compared instead
        // of the instance.
        assertEquals(CardValue.COLOR_7, read.resumeData.cardsInMiddle.get(0).type);
        assertEquals(CardColor.RED, read.resumeData.cardsInMiddle.get(0).color);
    }

    @Test
    public void aTamperedMoneyValueFailsItsHash() {
        ProgressSchema store = restart();
        store.value.money.set(500L);
        store.save();
        assertTrue(restart().value.money.isHashValid());

        String saved = SaveStore.readValue("Progress", "{}");
        // Depends on money being stored as "value":500 in the JSON; only the number changes, and
        // the stored hash stays as it was.
        String edited = saved.replace("\"value\":500", "\"value\":900000");
        // Proves the pattern matched, so the checks below test an edited value and not an
        // unchanged one.
        assertNotEquals(saved, edited);
        SaveStore.writeValue("Progress", edited);

        // HashedValue.get and set refuse such a value: they reset, log and exit the app.
        ProgressSchema.Progress read = restart().value;
        // The raw value field is read rather than calling get, which would not accept the value
        // because of the bad hash.
        assertEquals(900000L, read.money.value.longValue());
        assertFalse(read.money.isHashValid());
    }
}
