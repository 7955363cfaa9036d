/*
 * Tweens only the vertical scale: setup stores owner and both ends, and each onTick passes
 * MathUtils.lerp(from, to, u) to the owner's node through setScaleYValue, never touching scale X.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.screen.TextActor;

/**
 * Runs the owner's scale Y from {@code from} to {@code to} (Node.newScaleYAction starts it at the current scale Y).
 */
public class ScaleCountdown extends CountdownListener {

	public float from;
	public float to;

	public ScaleCountdown setup(TextActor owner, float from, float to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().setScaleYValue(MathUtils.lerp(from, to, u));
	}
}
