/*
 * Feeds a float tween to a callback instead of to a node: setup stores owner, action and both
 * ends, and each onTick passes MathUtils.lerp(from, to, u) to action.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.util.callback.primitive.FloatAction;
import app.screen.TextActor;

/**
 * Hands {@code action} a value running from {@code from} to {@code to}.
 */
public class FloatActionCountdown extends CountdownListener {

	public FloatAction action;
	public float from;
	public float to;

	public FloatActionCountdown setup(TextActor owner, FloatAction action, float from, float to) {
		this.owner = owner;
		this.action = action;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		action.accept(MathUtils.lerp(from, to, u));
	}
}
