/*
 * Checks ScoreTable's weighted spin. With a fixed seed, the coin values of 29000 spins must each
 * land near their slice's share of the total weight of 29. A reset wheel must hold eight slices
 * whose coins add up to the listed values, and every spin index must fall inside them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.RandomUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The lucky wheel's slices and the weighted pick of a spin. */
public class ScoreTableTest {

    @Test
    public void spinsComeUpInProportionToTheWeights() {
        // A fixed seed makes the counts reproducible, so the 250 tolerance cannot fail at random.
        RandomUtils.source.setSeed(10L);
        ScoreTable wheel = new ScoreTable();
        wheel.reset();
        int spins = 29000;
        Map<Long, Integer> counts = new HashMap<>();
        for (int i = 0; i < spins; i++) {
            // spin returns an index into shuffled, not into entries, so the slice is looked up
            // there and counted by its coin value.
            counts.merge(wheel.shuffled.get(wheel.spin()).coins, 1, Integer::sum);
        }
        // Weights 4 for 500 to 10,000, 3 for 50,000 and 2 for 100,000, out of 29.
        for (ScoreTable.Step slice : wheel.entries) {
            // Worked number: a weight-4 slice expects 29000 * 4 / 29 = 4000 hits, so 3750 to 4250
            // pass; a weight-2 slice expects 2000.
            assertEquals(spins * slice.weight / 29f, counts.get(slice.coins), 250f);
        }
        assertTrue(counts.get(100000L) < counts.get(50000L));
        assertTrue(counts.get(50000L) < counts.get(500L));
    }

    @Test
    public void aNewWheelShowsEverySliceOnce() {
        ScoreTable wheel = new ScoreTable();
        wheel.reset();
        assertEquals(8, wheel.shuffled.size());
        long total = 0L;
        for (ScoreTable.Step slice : wheel.shuffled) {
            total += slice.coins;
        }
        assertEquals(500L + 1000L + 2000L + 3000L + 5000L + 10000L + 50000L + 100000L, total);
        assertEquals(29, wheel.totalWeight());
        for (int i = 0; i < 100; i++) {
            int index = wheel.spin();
            assertTrue(index >= 0 && index < 8);
        }
    }
}
