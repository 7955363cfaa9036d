/*
 * Each tick computes both coordinates with MathUtils.lerp between from and to, one axis at a time,
 * and hands them to the node's placeAt; setup keeps the two Vector2 by reference rather than
 * copying them.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.util.Vector2;
import app.screen.TextActor;

/**
 * Moves the owner in a straight line from the point {@code from} to the point {@code to}.
 */
public class VectorPairCountdown extends CountdownListener {

	public Vector2 from;
	public Vector2 to;

	public VectorPairCountdown setup(TextActor owner, Vector2 from, Vector2 to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().placeAt(MathUtils.lerp(from.x, to.x, u), MathUtils.lerp(from.y, to.y, u));
	}
}
