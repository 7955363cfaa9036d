/*
 * Static float interpolation, range mapping, clamping and a floor modulo; remap turns value into a
 * fraction of its input range and hands that fraction to lerp.
 */
package app.util;

/**
 * Small float helpers on top of plain arithmetic.
 */
public final class MathUtils {

	private MathUtils() {
	}

	/**
	 * from at t = 0, to at t = 1; t is not clamped.
	 */
	public static float lerp(float from, float to, float t) {
		return from + (to - from) * t;
	}

	/**
	 * Maps value from the range inFrom..inTo onto outFrom..outTo, e.g. remap(0, 1, 0.1, 0, 0.2) is
	 * 0.5.
	 */
	public static float remap(float outFrom, float outTo, float value, float inFrom, float inTo) {
		// When inFrom equals inTo the fraction divides by zero, and the result is infinite or NaN.
		return lerp(outFrom, outTo, (value - inFrom) / (inTo - inFrom));
	}

	public static float clamp01(float value) {
		return Math.max(0f, Math.min(1f, value));
	}

	/**
	 * A modulo that is never negative for a positive divisor: intMod(-1, 3) is 2.
	 */
	public static int intMod(int value, int divisor) {
		return Math.floorMod(value, divisor);
	}
}
