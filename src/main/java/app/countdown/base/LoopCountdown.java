package app.countdown.base;

import app.geom.IndexHelper;
import app.util.Time;
import app.countdown.CountdownListener;
import app.countdown.easing.Easing;
import app.screen.TextActor;

import java.util.ArrayList;

/**
 * Cycles through its listeners, each with its own duration, and counts passes back to index 0.
 */
public class LoopCountdown <TLoop extends LoopCountdown> extends BaseCountdown<TLoop> {
	public ArrayList<CountdownListener> countdowns;
	public ArrayList<Float> durations;
	public int index;
	public int loopsRemaining;
	public boolean infinite;

	@Override
	public void onDestroy() {
		// Both lists become null, so this countdown cannot be used again after destruction.
		super.onDestroy();
		for(CountdownListener c : countdowns) {
			c.reset();
		}
		countdowns.clear();
		countdowns = null;
		durations.clear();
		durations = null;
	}

	@Override
	public void decrementRemaining() {
		if (remaining > 0) {
			remaining -= Time.deltaFor(timeMode);
			if (remaining < 0) {
				remaining = 0;
			}
		}
		tickCurrent();
		if(this.remaining == 0) {
			advance();
		}
	}
	@Override
	public BaseCountdown restart() {
		// Does not call start: no delay, no destroyed check, and the loop begins again at index 0.
		running = true;
		index = 0;
		duration = durations.get(0);
		remaining = durations.get(index);
		return this;
	}


	private void tickCurrent() {
		CountdownListener current = countdowns.get(index);
		current.update(getProgress());
	}

	@Override
	public BaseCountdown setRunning(boolean b) {
		setRunningState(b);
		return this;
	}

	public final void advance() {
		endCurrent();
		index = IndexHelper.nextIndex(index, countdowns.size());
		duration = durations.get(index);
		remaining = durations.get(index);
		// Only finite loops use loopsRemaining; a pass ends when the index returns to 0.
		if ((!infinite) && index == 0) {
			loopsRemaining--;
			if (loopsRemaining == 0) {
				running = false;
				if (onComplete != null) onComplete.invoke();
				if (destroyOnComplete) destroy();
				if (cancelOnComplete) {
					setVisible(false);
				}
			}
		}
	}

	public void endCurrent() {
		CountdownListener current = countdowns.get(index);
		current.onEnd();
	}

	public LoopCountdown setRunningState(boolean b) {
		running = b;
		return this;
	}
	public LoopCountdown setAllDurations(float duration) {
		for (int i = 0; i < durations.size(); i++) {
			durations.set(i, duration);	
		}
		this.remaining = duration;
		this.duration = duration;
		return this;
	}
	@Override
	public TLoop setTimeMode(Easing mode) {
		for(CountdownListener c : countdowns) {
			c.timeMode = mode;
		}
		markDirty();
		return (TLoop) this;
	}

	public LoopCountdown init(TextActor countdownActor, ArrayList<CountdownListener> countdowns, float duration) {
		stage = countdownActor;
		countdownActor.attach(this);
		this.countdowns = countdowns;


		// Every listener gets the same duration until setAllDurations or the list changes it.
		durations = new ArrayList<Float>();
		for(CountdownListener c : countdowns) {
			durations.add(duration);
			c.timeMode = Easing._0_InOut;
		}
		// The first listener gets progress 0 so it shows its start state before the first tick.
		countdowns.get(0).update(0);
		remaining = durations.get(0);
		this.duration = durations.get(0);
		destroyOnComplete = false;

		running = true;
		// Runs endlessly by default; finite looping needs infinite cleared and loopsRemaining set.
		infinite = true;
		loopsRemaining = 1;
		return this;

	}

}
