/*
 * A Task that drives a BaseCountdown built by a Builder: start sets its duration from the
 * FloatSupplier, and stop pauses it.
 */
package app.task;

import app.countdown.base.BaseCountdown;
import app.util.callback.VoidAction;
import app.util.supply.FloatSupplier;
import app.widget.Builder;

public class LoadTask extends Task<LoadTask> {
	public BaseCountdown loader;

	public FloatSupplier request;

	/**
	 * Leaves loader and request null, so setup must run before start, stop or bindRequest.
	 */
	public LoadTask() {
	}

	@Override
	public void onStop() {
		loader.pause();
	}

	@Override
	public void onStart() {
		loader.setDuration(request.get());
	}

	public LoadTask setup(Builder loader, VoidAction onComplete, FloatSupplier request) {
		BaseCountdown result = loader.createCallback(onComplete);
		result.pause();
		result.clearDestroyOnComplete();

		this.loader = result;
		this.request = request;
		return this;
	}

	public LoadTask bindRequest(VoidAction action) {
		loader.setOnComplete(action);
		return this;
	}

	public LoadTask(Builder loader, VoidAction onComplete, FloatSupplier request) {
		setup(loader, onComplete, request);
	}
}
