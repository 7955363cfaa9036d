/*
 * Pins the exact output of the long and short count formatters and shows that coins use the long
 * one.
 */
package format.count;

import static org.junit.Assert.assertEquals;

import app.core.GameBase;
import org.junit.Test;

/**
 * Counts are grouped below a million and shortened with the suffixes k, M, B, ... above it.
 */
public class NumberSuffixFormattingTest {

    @Test
    public void longFormatGroupsBelowAMillion() {
        LongNumberFormatter formatter = new LongNumberFormatter();
        // 999,999 is the largest count still written in full with grouping.
        assertEquals("999,999", formatter.formatLong(999999L));
        assertEquals("25", formatter.formatLong(25L));
    }

    @Test
    public void longFormatKeepsThreeDecimalsWithTheSuffix() {
        LongNumberFormatter formatter = new LongNumberFormatter();
        // 1,234,567 gives 1.234 and not 1.235: the fourth decimal is dropped, not rounded.
        assertEquals("1.234 M", formatter.formatLong(1234567L));
        assertEquals("1.050 M", formatter.formatLong(1050000L));
        // A whole 2 M shows no decimals, while 1.050 M keeps its trailing zero.
        assertEquals("2 M", formatter.formatLong(2000000L));
        assertEquals("3.500 B", formatter.formatLong(3500000000L));
    }

    @Test
    public void shortFormatKeepsOneDecimalWithTheSuffix() {
        ShortNumberFormatter formatter = new ShortNumberFormatter();
        assertEquals("999", formatter.formatShort(999L));
        // The short format switches to a suffix at a thousand, not a million.
        assertEquals("1k", formatter.formatShort(1000L));
        assertEquals("1.2M", formatter.formatShort(1250000L));
        // 45,678 is 45.678k and gives 45.6, so the short format also drops rather than rounds.
        assertEquals("45.6k", formatter.formatShort(45678L));
    }

    @Test
    public void coinsUseTheLongFormat() {
        assertEquals("1,234", GameBase.formatCoins(1234L));
        assertEquals("1.234 M", GameBase.formatCoins(1234567L));
    }
}
