/*
 * Plain checks of ProfileScreen.counts and ProfileScreen.rates on StatsData values built by stats,
 * with no game running. The counts are the four totals as text, in the order started, completed,
 * won, quit. Of the rates, slot 0 is empty; completed and quit are percentages of started, won is
 * a percentage of completed, each rounded, and any rate is 0% when its divisor is zero.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;

import app.core.data.progress.StatsData;
import org.junit.Test;

import util.collect.ObjectList;

/** The statistics of the profile: the four counts and the rates beside them. */
public class ProfileScreenTest {

    /**
     * Builds a StatsData with only the four totals the profile shows.
     */
    private static StatsData stats(int started, int completed, int won, int quit) {
        StatsData stats = new StatsData();
        stats.totalGameStart = started;
        stats.totalGameComplete = completed;
        stats.totalGameWin = won;
        stats.totalGameQuit = quit;
        return stats;
    }

    @Test
    public void countsAreStartedCompletedWonQuit() {
        ObjectList<String> counts = ProfileScreen.counts(stats(10, 8, 6, 2));
        assertEquals("10", counts.get(0));
        assertEquals("8", counts.get(1));
        assertEquals("6", counts.get(2));
        assertEquals("2", counts.get(3));
    }

    @Test
    public void completedAndQuitAreSharesOfStartedAndWonOfCompleted() {
        // From 10, 8, 6, 2: 8 of 10 is 80%, 6 of 8 is 75% and 2 of 10 is 20%.
        ObjectList<String> rates = ProfileScreen.rates(stats(10, 8, 6, 2));
        assertEquals("", rates.get(0));
        assertEquals("80%", rates.get(1));
        assertEquals("75%", rates.get(2));
        assertEquals("20%", rates.get(3));
    }

    @Test
    public void ratesAreRoundedAndZeroWithoutGames() {
        // 3 of 3 is 100%, 2 of 3 is 66.7% and rounds to 67%, and 0 of 3 is 0%.
        ObjectList<String> rates = ProfileScreen.rates(stats(3, 3, 2, 0));
        assertEquals("100%", rates.get(1));
        assertEquals("67%", rates.get(2));
        assertEquals("0%", rates.get(3));

        // With no games at all, each rate is 0% rather than a division by zero.
        ObjectList<String> none = ProfileScreen.rates(stats(0, 0, 0, 0));
        assertEquals("0%", none.get(1));
        assertEquals("0%", none.get(2));
        assertEquals("0%", none.get(3));
    }
}
