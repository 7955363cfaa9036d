/*
 * Maps linear progress to eased progress with Math.pow, using the enum's power as the exponent
 * while its kind picks the branch.
 */
package app.countdown.easing;

/**
 * The easing curves: each maps progress 0 to 0 and 1 to 1.
 */
public final class EasingFunctions {

	private EasingFunctions() {
	}

	/**
	 * In is t^p, Out its mirror 1 - (1 - t)^p, and InOut runs In over the first half and Out over
	 * the second, meeting at (0.5, 0.5).
	 */
	public static float apply(float t, Easing easing) {
		int p = easing.power;
		switch (easing.kind) {
			case In:
				return (float) Math.pow(t, p);
			case Out:
				return 1f - (float) Math.pow(1f - t, p);
			default:
				// Example for _1_InOut: t 0.25 gives 0.5 squared over 2, which is 0.125; t 0.75
				// gives 1 minus that, which is 0.875.
				if (t < 0.5f) {
					return (float) Math.pow(2f * t, p) / 2f;
				}
				return 1f - (float) Math.pow(2f - 2f * t, p) / 2f;
		}
	}
}
