/*
 * Checks that a three-slot RingAverage averages only the samples added so far, then drops the
 * oldest: 4, (4+6)/2=5, (4+6+8)/3=6, then (6+8+10)/3=8.
 */
package signal.average;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RingAverageTest {
    @Test
    public void averagesOverFilledSlotsThenDropsTheOldest() {
        RingAverage ring = new RingAverage(3);
        assertEquals(4f, ring.addSample(4f), 0f);
        assertEquals(5f, ring.addSample(6f), 0f);
        assertEquals(6f, ring.addSample(8f), 0f);
        // the first sample (4) leaves the ring
        assertEquals(8f, ring.addSample(10f), 0f);
    }
}
