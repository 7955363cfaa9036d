/*
 * Float supplier that returns a fresh RandomUtils.randomRange value between from and to on every
 * get call.
 */
package app.util.supply;

import app.util.RandomUtils;

public class RandomFloatSupplier extends FloatSupplier {

	public float from;
	public float to;

	public RandomFloatSupplier(float from, float to) {
		this.from = from;
		this.to = to;
	}

	@Override
	public float get() {
		return RandomUtils.randomRange(from, to);
	}

}
