package app.countdown;

import app.geom.ValueProvider;
import app.util.Time.TimeSource;
import app.util.Time;
import app.util.callback.primitive.FloatAction;
import app.widget.frame.FrameWidget;

public class ScaledCountdown extends FrameWidget<ScaledCountdown> implements ValueProvider {
	public FloatAction listener;
	public float elapsed;
	public boolean running = true;
	public TimeSource timeScale;
	
	/**
	 * suspend() pauses the countdown; resume() restarts it without clearing
	 * elapsed.
	 */
	@Override
	public Object suspend() {
		return pause();
	}
	
	/**
	 *  Advances the elapsed time while running and reports it to the listener
	 */
	@Override
	public void update() {
		if(running) {
			// The delta comes from timeScale, and the listener gets the running total, not the
			// per-frame delta.
			elapsed += Time.deltaFor(timeScale);
			
			if(listener != null) {
				listener.accept(elapsed);
			}
		}
	}
	
	
	public ScaledCountdown pause() {
		running = false;
		return this;
	}

	@Override
	public Object resume() {
		return restart();
	}

	public ScaledCountdown restart() {
		running = true;
		return this;
	}

	public ScaledCountdown useOverrideTimeScale() {
		timeScale = TimeSource.overrideTimeScale;
		return this;
	}

	public ScaledCountdown setElapsed(float f) {
		elapsed = f;
		return this;
	}

	
}
