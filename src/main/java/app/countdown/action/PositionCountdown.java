/*
 * Changes the node's horizontal scale, not its position: each onTick passes MathUtils.lerp(from,
 * to, u) to the owner's node through setScaleXValue, exactly as CurveCountdown does.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.screen.TextActor;

/**
 * Runs the owner's scale X from {@code from} to {@code to} (Node.newScaleXAction starts it at the current scale X).
 */
public class PositionCountdown extends CountdownListener {

	public float from;
	public float to;

	public PositionCountdown setup(TextActor owner, float from, float to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().setScaleXValue(MathUtils.lerp(from, to, u));
	}
}
