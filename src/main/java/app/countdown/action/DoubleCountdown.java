/*
 * Feeds a double tween to a callback: setup stores owner, action and both ends, and onTick
 * interpolates by itself instead of using MathUtils.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.callback.primitive.DoubleAction;
import app.screen.TextActor;

/**
 * Hands {@code action} a double running from {@code from} to {@code to}.
 */
public class DoubleCountdown extends CountdownListener {

	public DoubleAction action;
	public double from;
	public double to;

	public DoubleCountdown setup(TextActor owner, DoubleAction action, double from, double to) {
		this.owner = owner;
		this.action = action;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		// The float progress is widened to double here; with from 10, to 20 and u 0.25, action
		// receives 12.5.
		action.accept(from + (to - from) * u);
	}
}
