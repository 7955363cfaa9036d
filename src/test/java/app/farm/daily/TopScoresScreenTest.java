/*
 * Checks TopScoresScreen.entries and rankOf on small JSON payloads. entries reads a "data" array
 * of "name:score" strings, splits each one at its last colon, adds the player's own row, and
 * orders all rows by score from highest down; rankOf gives the own row's 1-based place. The names
 * helper joins the row names with spaces, so one string compare checks the whole order.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import util.collect.ObjectList;

/** The top 100 rows: "name:score" split at the last ':', ordered by score, with the player's row. */
public class TopScoresScreenTest {

    /**
     * Space-joined names in row order, trimmed.
     */
    private static String names(ObjectList<TopScoresScreen.Entry> entries) {
        StringBuilder names = new StringBuilder();
        for (TopScoresScreen.Entry entry : entries) {
            names.append(entry.name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void aNameWithColonsKeepsThemAndTheScoreIsAfterTheLastOne() {
        ObjectList<TopScoresScreen.Entry> entries = TopScoresScreen.entries(
                "{\"data\":[\"Pal:ori:95270912\",\"vexlin:81817864\"]}", "Bob", 500L);
        // "Pal:ori:95270912" splits at its last colon: the name keeps its inner colon and the
        // score is 95270912.
        assertEquals("Pal:ori", entries.get(0).name);
        assertEquals(95270912L, entries.get(0).score);
        assertFalse(entries.get(0).own);
        assertEquals("vexlin", entries.get(1).name);
        assertEquals(81817864L, entries.get(1).score);
    }

    @Test
    public void rowsGoFromTheHighestScoreDownWithThePlayerAtItsPlace() {
        ObjectList<TopScoresScreen.Entry> entries = TopScoresScreen.entries(
                "{\"data\":[\"ann:10\",\"bea:300\",\"cid:20\"]}", "Bob", 25L);
        // Scores 300, 25 (the player's own), 20 and 10 put Bob second, so rankOf gives 2.
        assertEquals("bea Bob cid ann", names(entries));
        assertTrue(entries.get(1).own);
        assertEquals(25L, entries.get(1).score);
        assertEquals(2, TopScoresScreen.rankOf(entries));
    }

    @Test
    public void aPlayerBelowEveryoneIsLastAndTiesKeepThePlayerBelow() {
        ObjectList<TopScoresScreen.Entry> entries = TopScoresScreen.entries(
                "{\"data\":[\"ann:10\",\"bea:300\"]}", "Bob", 0L);
        // A score of 0 is below 10 and 300, so the player is last, at rank 3.
        assertEquals("bea ann Bob", names(entries));
        assertEquals(3, TopScoresScreen.rankOf(entries));

        ObjectList<TopScoresScreen.Entry> tied = TopScoresScreen.entries(
                "{\"data\":[\"ann:10\",\"bea:300\"]}", "Bob", 10L);
        // A tie at 10 with ann puts the player after ann, still rank 3.
        assertEquals("bea ann Bob", names(tied));
        assertEquals(3, TopScoresScreen.rankOf(tied));
    }

    @Test
    public void aPlayerAboveEveryoneRanksFirst() {
        ObjectList<TopScoresScreen.Entry> entries = TopScoresScreen.entries(
                "{\"data\":[\"Pal:ori:95270912\",\"vexlin:81817864\"]}", "Rich", 100000000L);
        // 100,000,000 is above 95,270,912, so the player's row comes first.
        assertEquals("Rich Pal:ori vexlin", names(entries));
        assertEquals(1, TopScoresScreen.rankOf(entries));
    }
}
