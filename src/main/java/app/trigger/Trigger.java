/*
 * Turns a polled boolean into edge events; a change that comes and goes between two update calls
 * is never seen.
 */
package app.trigger;

import java.util.function.BooleanSupplier;

/**
 * Polls an input (e.g. whether a key is down) once per update and tells its listener about each
 * change: onActivate when the input turns on, onDeactivate when it turns off.
 */
public class Trigger {

	public final BooleanSupplier input;
	public final TriggerListener listener;
	/**
	 * Starts false, so an input that is already on at the first update fires onActivate.
	 */
	public boolean active;

	public Trigger(BooleanSupplier input, TriggerListener listener) {
		this.input = input;
		this.listener = listener;
	}

	public void update() {
		boolean on = input.getAsBoolean();
		if (on && !active) {
			active = true;
			listener.onActivate();
		} else if (!on && active) {
			active = false;
			listener.onDeactivate();
		}
	}
}
