/*
 * Base for tasks switched by start and stop, which set running before calling the subclass hooks;
 * resume and suspend map onto start and stop.
 */
package app.task;

import app.geom.ValueProvider;

public abstract class Task<TTask extends Task> implements ValueProvider {
	public boolean running;

	@Override
	public Object suspend() {
		stop();
		return this;
	}

	public TTask stop() {
		running = false;
		onStop();
		return (TTask) this;
	}

	public TTask start() {
		running = true;
		onStart();
		return (TTask) this;
	}

	@Override
	public Object resume() {
		start();
		return this;
	}

	public abstract void onStop();

	public abstract void onStart();
}
