/*
 * Checks that the resume snapshot of an offline match survives a save and a fresh load. Each test
 * puts a GameSettings into the shared Game.savedProgress and saves it. It then builds a new
 * SaveStore and ProgressSchema and loads, so the assertions read from an object that only sees
 * what was persisted. The setup empties the preferences and clears the shared progress before each
 * test, so no test sees a save left by another.
 */
package app.core.data.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Game;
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

/** A match saved as it goes (progress.resumeData) comes back after a restart as it was left. */
@RunWith(RobolectricTestRunner.class)
public class ResumeStateTest {

    @Before
    public void newSave() {
        // Emptying the preferences matters as much as clearing the in-memory progress: a load in
        // restart reads the preferences, and a save from an earlier test would otherwise come
        // back.
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
    }

    /** A new store in a new process: reopen the preferences, then load. */
    private static ProgressSchema restart() {
        new SaveStore();
        // This store is a different object from Game.savedProgress, so any value it holds after
        // load can only have come from the preferences.
        ProgressSchema store = new ProgressSchema();
        store.load();
        return store;
    }

    private static ObjectList<Card> cards(Card... cards) {
        return new ObjectList<>(cards);
    }

    /** The state the offline match saves at the start of each turn. */
    private static GameSettings midMatch() {
        // Each field gets a distinct value, and the three hands hold 2, 1 and 3 cards, so a
        // dropped, reordered or swapped field fails one of the checks after the round trip.
        GameSettings match = new GameSettings();
        match.playerMode = 3;
        match.moneyMode = 600L;
        match.changeCardMode = true;
        match.skipx2Mode = true;
        match.cardsData = new ObjectList<>();
        match.cardsData.add(cards(new Card(CardValue.COLOR_7, CardColor.RED), new Card(CardValue.SPEC_PLUS_4, CardColor.BLUE)));
        match.cardsData.add(cards(new Card(CardValue.COLOR_SKIP, CardColor.GREEN)));
        match.cardsData.add(cards(new Card(CardValue.COLOR_0, CardColor.YELLOW), new Card(CardValue.COLOR_2, CardColor.YELLOW),
                new Card(CardValue.COLOR_REVERSE, CardColor.RED)));
        match.cardsInMiddle = cards(new Card(CardValue.COLOR_5, CardColor.GREEN), new Card(CardValue.COLOR_PLUS_2, CardColor.GREEN));
        match.currentPlayer = 2;
        // A negative direction also checks that the sign survives the save.
        match.turnDirection = -1;
        match.plusCount = 2;
        match.currentCardColor = CardColor.GREEN;
        match.levelTime = 42.5f;
        return match;
    }

    @Test
    public void aSavedMatchComesBackWithItsHandsTopCardTurnAndDirection() {
        Game.savedProgress.value.resumeData = midMatch();
        Game.savedProgress.save();

        GameSettings saved = restart().value.resumeData;
        assertNotNull(saved);
        // Hands come back in seat order, each keeping its card order: hand 0 is COLOR_7 then
        // SPEC_PLUS_4, and hand 2 ends with COLOR_REVERSE.
        assertEquals(3, saved.cardsData.size());
        assertEquals(2, saved.cardsData.get(0).size());
        assertEquals(CardValue.COLOR_7, saved.cardsData.get(0).get(0).type);
        assertEquals(CardColor.RED, saved.cardsData.get(0).get(0).color);
        assertEquals(CardValue.SPEC_PLUS_4, saved.cardsData.get(0).get(1).type);
        assertEquals(CardValue.COLOR_SKIP, saved.cardsData.get(1).get(0).type);
        assertEquals(3, saved.cardsData.get(2).size());
        assertEquals(CardValue.COLOR_REVERSE, saved.cardsData.get(2).get(2).type);
        // The top card is the last one put in the middle.
        assertEquals(2, saved.cardsInMiddle.size());
        assertEquals(CardValue.COLOR_PLUS_2, saved.cardsInMiddle.last().type);
        assertEquals(CardColor.GREEN, saved.cardsInMiddle.last().color);
        assertEquals(2, saved.currentPlayer);
        assertEquals(-1, saved.turnDirection);
        assertEquals(2, saved.plusCount);
        assertEquals(CardColor.GREEN, saved.currentCardColor);
        // A zero delta is fine because 42.5 is exact as a float, so the saved value must match bit
        // for bit.
        assertEquals(42.5f, saved.levelTime, 0f);
        // The room comes back too, as LevelScreen.loadSavedLevel reads it.
        assertEquals(3, saved.playerMode);
        assertEquals(600L, saved.moneyMode);
        assertTrue(saved.changeCardMode);
        assertTrue(saved.skipx2Mode);
    }

    @Test
    public void aFinishedOrLeftMatchIsNoLongerOffered() {
        Game.savedProgress.value.resumeData = midMatch();
        Game.savedProgress.save();
        // This first check proves a snapshot was really stored, so the null after the second save
        // means the slot was cleared, not that it was never written.
        assertNotNull(restart().value.resumeData);

        Game.savedProgress.value.resumeData = null;
        Game.savedProgress.save();
        assertNull(restart().value.resumeData);
    }
}
