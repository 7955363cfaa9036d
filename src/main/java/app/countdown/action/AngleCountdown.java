/*
 * Tweens the owner's rotation: setup stores the owner and both end angles, and each onTick hands
 * MathUtils.lerp(from, to, u) to the owner's node through applyRotation.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.screen.TextActor;

/**
 * Turns the owner from the angle {@code from} to {@code to}, in degrees; the applied angle is wrapped into
 * 0..360.
 */
public class AngleCountdown extends CountdownListener {

	public float from;
	public float to;

	public AngleCountdown setup(TextActor owner, float from, float to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().applyRotation(MathUtils.lerp(from, to, u));
	}
}
