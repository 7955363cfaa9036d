/*
 * Passes the raw progress u straight to action on every tick and keeps no ends of its own, so the
 * callback decides what the progress animates.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.callback.primitive.FloatAction;
import app.screen.TextActor;

/**
 * Hands {@code action} the countdown's eased progress itself, from 0 to 1.
 */
public class ValueActionCountdown extends CountdownListener {

	public FloatAction action;

	public ValueActionCountdown setup(TextActor owner, FloatAction action) {
		this.owner = owner;
		this.action = action;
		return this;
	}

	@Override
	public void onTick(float u) {
		action.accept(u);
	}
}
