/*
 * Static clock state shared by the whole game; the scale is applied when the step is read, not
 * stored, so a change to timeScale takes effect on the next deltaFor call within the same frame.
 */
package app.util;

/**
 * Game time. The root node feeds the frame delta once per frame through update; countdowns and
 * movers read their step through deltaFor, which scales it by timeScale unless they track the raw
 * frame step.
 */
public final class Time {

	/**
	 * Multiplies every scaled step: 1 is normal speed, 0 holds all scaled countdowns.
	 */
	public static float timeScale = 1f;

	/**
	 * The last frame's delta in seconds, before scaling.
	 */
	public static float rawDelta;

	private Time() {
	}

	public static void update(float delta) {
		// Only stores the value; nothing is scaled or added up here.
		rawDelta = delta;
	}

	/**
	 * The step for this frame: the raw frame delta for overrideTimeFrame, otherwise (also for
	 * null, a countdown that chose nothing) the delta scaled by timeScale.
	 */
	public static float deltaFor(TimeSource source) {
		if (source == TimeSource.overrideTimeFrame) {
			return rawDelta;
		}
		return rawDelta * timeScale;
	}

	/**
	 * Which clock a countdown follows.
	 */
	public enum TimeSource {
		/** The unscaled frame step. */
		overrideTimeFrame,
		/** The frame step multiplied by timeScale. */
		overrideTimeScale
	}
}
