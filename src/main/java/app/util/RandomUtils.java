/*
 * Static random helpers that all draw from one shared, unseeded generator, so results differ from
 * run to run and every caller advances the same sequence.
 */
package app.util;

import java.util.Random;

/**
 * Random draws from one shared java.util.Random.
 */
public final class RandomUtils {

	public static final Random source = new Random();

	private RandomUtils() {
	}

	/**
	 * A float in [0, 1).
	 */
	public static float random() {
		return source.nextFloat();
	}

	/**
	 * True with the given probability: chance(0) is never true, chance(1) always.
	 */
	public static boolean chance(float probability) {
		return random() < probability;
	}

	/**
	 * An int from min inclusive to max exclusive, e.g. an index: randomInt(0, size).
	 */
	public static int randomInt(int min, int max) {
		// nextInt needs a positive bound, so max must be greater than min; randomInt(0, 0) throws
		// IllegalArgumentException.
		return min + source.nextInt(max - min);
	}

	/**
	 * A float in [min, max).
	 */
	public static float randomRange(float min, float max) {
		return min + (max - min) * random();
	}

	/**
	 * An int from min to max, both inclusive.
	 */
	public static int randomRange(int min, int max) {
		// The +1 makes max reachable: randomRange(8, 15) gives one of eight values, 8 to 15.
		return min + source.nextInt(max - min + 1);
	}

	/**
	 * The mean of samples draws in [min, max): the result stays in the range but gathers around its
	 * middle, the more the higher samples is (2 gives a triangle).
	 */
	public static float randomCurve(float min, float max, int samples) {
		float sum = 0;
		for (int i = 0; i < samples; i++) {
			sum += randomRange(min, max);
		}
		// samples must be at least 1; with 0 the sum is divided by zero and the result is NaN.
		return sum / samples;
	}
}
