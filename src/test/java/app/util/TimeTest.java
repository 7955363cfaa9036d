/*
 * Checks how the static Time clock turns the raw frame step into each source's delta.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class TimeTest {

	/**
	 * Time's fields are static and outlive a test, so scale 1 and a zero step are put back for the
	 * next test.
	 */
	@After
	public void restore() {
		Time.timeScale = 1f;
		Time.update(0f);
	}

	@Test
	public void scaledStepFollowsTimeScaleAndZeroHoldsIt() {
		Time.update(0.1f);
		Time.timeScale = 2f;
		// 0.1 raw times scale 2 gives 0.2, and a null source gets the same scaled step.
		assertEquals(0.2f, Time.deltaFor(Time.TimeSource.overrideTimeScale), 1e-6f);
		assertEquals(0.2f, Time.deltaFor(null), 1e-6f);
		Time.timeScale = 0f;
		assertEquals(0f, Time.deltaFor(Time.TimeSource.overrideTimeScale), 0f);
		assertEquals(0f, Time.deltaFor(null), 0f);
	}

	@Test
	public void frameStepIgnoresTimeScale() {
		Time.update(0.1f);
		Time.timeScale = 0f;
		// The frame source reads the raw step, so it keeps running while the scale is 0.
		assertEquals(0.1f, Time.deltaFor(Time.TimeSource.overrideTimeFrame), 1e-6f);
		assertEquals(0.1f, Time.rawDelta, 1e-6f);
	}
}
