/*
 * Checks the shape rules every Easing curve keeps through EasingFunctions.apply: ends fixed at 0
 * and 1, never falling and never passing 1 over 100 samples, and known midpoints for the in, out
 * and in-out curves. Exact values such as 0.9375 in CountdownTest rest on these curves.
 */
package app.countdown.easing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EasingFunctionsTest {

	@Test
	public void everyCurveStartsAtZeroAndEndsAtOne() {
		for (Easing e : Easing.values()) {
			assertEquals(e.name(), 0f, EasingFunctions.apply(0f, e), 1e-6f);
			assertEquals(e.name(), 1f, EasingFunctions.apply(1f, e), 1e-6f);
		}
	}

	@Test
	public void everyCurveRisesWithoutLeavingZeroToOne() {
		for (Easing e : Easing.values()) {
			float last = 0f;
			// Samples 0.01 to 1.00; starting last at 0 also rejects a negative first sample.
			for (int i = 1; i <= 100; i++) {
				float v = EasingFunctions.apply(i / 100f, e);
				assertTrue(e.name() + " at " + i, v >= last && v <= 1f);
				last = v;
			}
		}
	}

	@Test
	public void inStartsSlowOutEndsSlowInOutPassesTheMiddle() {
		assertEquals(0.5f, EasingFunctions.apply(0.5f, Easing._0_InOut), 1e-6f);
		// _2_In is cubic at the midpoint: 0.5³ = 0.125; _2_Out mirrors it, 1 − 0.125 = 0.875, and
		// _1_Out gives 1 − 0.5² = 0.75.
		assertEquals(0.125f, EasingFunctions.apply(0.5f, Easing._2_In), 1e-6f);
		assertEquals(0.875f, EasingFunctions.apply(0.5f, Easing._2_Out), 1e-6f);
		assertEquals(0.75f, EasingFunctions.apply(0.5f, Easing._1_Out), 1e-6f);
		for (Easing e : new Easing[] {Easing._1_InOut, Easing._2_InOut, Easing._3_InOut}) {
			assertEquals(e.name(), 0.5f, EasingFunctions.apply(0.5f, e), 1e-6f);
			// In-out curves sit below the line before the middle and above it after, crossing at
			// exactly 0.5.
			assertTrue(e.name(), EasingFunctions.apply(0.25f, e) < 0.25f);
			assertTrue(e.name(), EasingFunctions.apply(0.75f, e) > 0.75f);
		}
		// The next power up is steeper: slower at the middle for In, faster for Out.
		assertTrue(EasingFunctions.apply(0.5f, Easing._3_In) < EasingFunctions.apply(0.5f, Easing._2_In));
		assertTrue(EasingFunctions.apply(0.5f, Easing._3_Out) > EasingFunctions.apply(0.5f, Easing._2_Out));
	}
}
