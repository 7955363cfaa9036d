/*
 * Degree helpers; nearestAngle adds or removes whole turns so that a turn toward the target goes
 * through at most 180 degrees.
 */
package app.util;

/**
 * Angles in degrees.
 */
public final class AngleUtils {

	private AngleUtils() {
	}

	/**
	 * The angle equal to target modulo 360 that lies closest to from, so that turning from from to
	 * the result takes the short way: nearestAngle(350, 10) is 370.
	 */
	public static float nearestAngle(float from, float target) {
		// Java's % keeps the dividend's sign, so diff lies in (-360, 360): for 350 and 10 it is
		// -340, and adding 360 makes it 20.
		float diff = (target - from) % 360f;
		if (diff > 180f) {
			diff -= 360f;
		} else if (diff < -180f) {
			diff += 360f;
		}
		return from + diff;
	}
}
