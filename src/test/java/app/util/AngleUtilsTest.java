/*
 * Checks that nearestAngle returns the target shifted by whole turns so it lies within half a turn
 * of the current angle.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AngleUtilsTest {

	@Test
	public void nearestAngleTurnsTheShortWay() {
		assertEquals(370f, AngleUtils.nearestAngle(350f, 10f), 1e-4f);
		assertEquals(-10f, AngleUtils.nearestAngle(10f, 350f), 1e-4f);
		assertEquals(90f, AngleUtils.nearestAngle(0f, 90f), 1e-4f);
		// From 740 the target 45 is moved up two turns to 765, which is only 25 degrees away.
		assertEquals(720f + 45f, AngleUtils.nearestAngle(740f, 45f), 1e-4f);
	}
}
