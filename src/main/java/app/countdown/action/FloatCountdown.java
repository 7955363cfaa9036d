/*
 * Every onTick writes MathUtils.lerp(from, to, u) to the owner's node with setAlphaValue; setup
 * stores owner and both ends and returns this so calls can be chained.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.screen.TextActor;

/**
 * Fades the owner: its opacity runs from {@code from} to {@code to} with the countdown's eased progress.
 */
public class FloatCountdown extends CountdownListener {

	public float from;
	public float to;

	public FloatCountdown setup(TextActor owner, float from, float to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().setAlphaValue(MathUtils.lerp(from, to, u));
	}
}
