/*
 * Checks Debug's small helpers. Integer ranges are half-open, and splitPair cuts at the last
 * colon, so the first part may itself contain colons. split cuts at commas, and choose returns the
 * option at the given index.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DebugTest {

    /**
     * Drains the Iterable into a List so assertEquals can compare it with Arrays.asList.
     */
    private static List<Integer> list(Iterable<Integer> range) {
        List<Integer> values = new ArrayList<Integer>();
        for (int i : range) values.add(i);
        return values;
    }

    @Test
    public void rangesExcludeTheirEnd() {
        assertEquals(Arrays.asList(0, 1, 2), list(Debug.range(3)));
        assertEquals(Arrays.asList(1, 2, 3, 4), list(Debug.rangeBetween(1, 5)));
        // A range with a zero end yields nothing.
        assertEquals(Arrays.asList(), list(Debug.range(0)));
    }

    @Test
    public void aTop100EntrySplitsAtTheLastColon() {
        // "Pal:ori:95270912" splits into "Pal:ori" and "95270912", because only the last colon
        // counts.
        assertEquals("Pal:ori", Debug.splitPair("Pal:ori:95270912").first);
        assertEquals("95270912", Debug.splitPair("Pal:ori:95270912").second);
    }

    @Test
    public void namesSplitAtCommas() {
        assertEquals(3, Debug.split("Ann,Bob,Cy").size());
        assertEquals("Bob", Debug.split("Ann,Bob,Cy").get(1));
    }

    @Test
    public void chooseTakesTheIndexedOption() {
        assertEquals("b", Debug.choose(1, "a", "b", "c"));
        // choose also accepts a ready-made array as its varargs, and index 1 picks 188.
        assertEquals(Integer.valueOf(188), Debug.choose(1, new Integer[]{142, 188, 234, 280}));
    }
}
