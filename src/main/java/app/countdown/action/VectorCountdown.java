/*
 * Moves by differences instead of setting a place, so other moves on the same node add up with
 * this one; applied is the only state carried from tick to tick.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.Vector2;
import app.screen.TextActor;

/**
 * Moves the owner by {@code offset} over the countdown, relative to wherever it is: each tick adds the part
 * of the offset that the progress gained since the last tick.
 */
public class VectorCountdown extends CountdownListener {

	public Vector2 offset;
	/** The progress already applied; back to 0 when a run starts or ends. */
	public float applied;

	public VectorCountdown setup(TextActor owner, Vector2 offset) {
		this.owner = owner;
		this.offset = offset;
		this.applied = 0;
		return this;
	}

	@Override
	public void onTick(float u) {
		// Example: offset (100, 0) with ticks at u 0.3 and then 0.8 moves the node by 30 and then
		// by 50, 80 in all.
		float step = u - applied;
		applied = u;
		owner.getNode().moveBy(offset.x * step, offset.y * step);
	}

	@Override
	public void onStart() {
		applied = 0;
	}

	@Override
	public void onEnd() {
		applied = 0;
	}
}
