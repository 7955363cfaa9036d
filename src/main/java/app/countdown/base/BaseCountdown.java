package app.countdown.base;

import app.util.Time;
import app.util.Time.TimeSource;
import app.core.ActorStyles;
import app.core.Debug;
import app.countdown.CountdownListener;
import app.countdown.easing.Easing;
import app.events.EventType;
import app.events.EventLog;
import app.util.callback.VoidAction;
import app.util.callback.primitive.FloatAction;
import app.widget.WidgetBase;
import app.screen.TextActor;

/**
 * Waits delayRemaining first while counting is true, then decreases remaining to zero and stops.
 */
public class BaseCountdown<TCountdown extends BaseCountdown> extends WidgetBase<TCountdown> implements Countdown {
	public float delayRemaining;
	public float delay;
	public float duration;
    public String text;
    public boolean retainOnEnd;
    public FloatAction onProgress;
    public VoidAction onUpdate;
    public boolean destroyOwnerOnEnd, counting, hideOnComplete, showText, destroyOnComplete, destroyed, restartPending;
    public float remaining;
    public CountdownListener listener;
    public boolean running;
    public VoidAction onComplete;

    public TimeSource timeMode;
    
    public void destroy() {
    	// Acts only while attached. Unlike destroyNow it does not set destroyed, so a later start
    	// does not throw.
    	if(stage.isAlive()) {
	
    		onDestroy();
    		stage.removeAction(this);
    		if(destroyOwnerOnEnd) {
    			stage.stop();
    		}
    	}
	}

	public void onDestroy() {}

	public BaseCountdown enableRestart() {
		restartPending = true;
		destroyOnComplete = false;
		return this;
	}
	
	/**
	 * onComplete runs after any destroy and hiding, and a pending restart runs last so it resets
	 * remaining after all callbacks.
	 */
	public void stop() {
		notifyStop();
		running = false;
		if(destroyOnComplete) {
			destroy();
		}
		if(hideOnComplete) {
			setVisible(false);
		}
		if(onComplete != null) {
			onComplete.invoke();
		}
		if(restartPending) {
			restart();
		}
		
	}

	public void notifyStop() {
		if(listener != null) {
			listener.onEnd();
		}
	}

	public final void start() {
		// A destroyed countdown cannot start again; destroyOnComplete only prints a warning.
		if(destroyed) {
			throw new RuntimeException("Warning: Restarting Countdown but the countdown is destroyed, run NotDestroyOnComplete() when init countdown.");
		}if(destroyOnComplete) {
			new RuntimeException(ActorStyles.warning.translate("Warning: Restarting Countdown while countdown is destroyOnComplete, run NotDestroyOnComplete() when init countdown.")).printStackTrace();
		}
		// Every start resets both the delay and the full duration.
		this.remaining = duration;
		delayRemaining = delay;
		this.counting = true;
		this.running = true;
		if(listener != null) {
			listener.onStart();
		}
		
	}

	/**
	 *  Finishes the countdown immediately: the remaining time is set to zero, progress is reported and the stop path runs.
	 */
	public BaseCountdown cancel() {
		remaining = 0;
		notifyProgress();
		stop();
		return this;
	}

	/**
	 * Detaches without checking attachment and sets destroyed, so any later start throws.
	 */
	public void destroyNow() {
		destroyed = true;
		onDestroy();
		stage.removeAction(this);
		if(destroyOwnerOnEnd) {
			stage.stop();
		}
	}

	
	/**
	 * Also turns on destroyOnComplete, because the owner is only destroyed from the destroy paths.
	 */
	public BaseCountdown setDestroyOwnerOnEnd() {
		destroyOwnerOnEnd = true;
		this.destroyOnComplete = true;
		return this;
	}

	public BaseCountdown pause() {
		running = false;
		return this;
	}

	public BaseCountdown clearDestroyOnComplete() {
		destroyOnComplete = false;
		return this;
	}

	/**
	 *  This countdown will track the Time Step of the frame
	 */
	public BaseCountdown useTimeFrame() {
		this.timeMode = TimeSource.overrideTimeFrame;
		return this;
	}

	/**
	 *  This countdown will track the time scale
	 */
	public BaseCountdown useTimeScale() {
		this.timeMode = TimeSource.overrideTimeScale;
		return this;
	}

	/**
	 * Starts running with destroyOnComplete on; no delay applies unless setStartDelay is called.
	 */
	public TCountdown init(TextActor countdownActor, CountdownListener listener, float duration2, boolean retainOnEnd) {
		this.listener = listener;
		stage = countdownActor;
		countdownActor.addAction(this);
		this.remaining = duration2;
		this.duration = duration2;
		this.retainOnEnd = retainOnEnd;
		this.destroyOnComplete = true;
		running = true;

		return (TCountdown) this;

	}

	public TCountdown setTimeMode(Easing mode) {
		// Without a listener the mode is not stored anywhere.
		if(listener != null)listener.timeMode = mode;
		markDirty();
		return (TCountdown) this;
	}

	public void tick() {
		if(counting) {
			decrementDelay();
		}
		// Checked after the delay step, so the frame in which the delay reaches zero also counts
		// down remaining.
		if(!counting) {
			decrementRemaining();
		}
		if(showText) {
			EventLog.log(text, "" + Debug.formatFloat(remaining, 1), ActorStyles.labelColor, EventType.RIGHT);
		}
	}

	public void decrementDelay() {
		if (delayRemaining > 0) {
			delayRemaining -= Time.deltaFor(timeMode);
		}
		if(delayRemaining <= 0) {
			delayRemaining = 0;
			counting = false;
		}
	}

	public void decrementRemaining() {
		if (remaining > 0) {
			remaining -= Time.deltaFor(timeMode);
		}
		// Clamping to exactly 0 lets the equality check below trigger stop.
		if (remaining < 0) {
			remaining = 0;
		}

		notifyProgress();
		if (remaining == 0) {
			stop();
		}
	}	

	public final void notifyProgress() {
		if(onProgress != null) {
			onProgress.accept(remaining);
		}
		if(onUpdate != null) onUpdate.invoke();
		if(listener != null) {
			listener.update(getProgress());
		}
	}

	public final VoidAction tickAction = new VoidAction() {
		@Override
		public void invoke() {
			// With retainOnEnd the callback never ticks. Once stop clears running, ticking ends.
			if(!retainOnEnd) {
				if(running) { tick(); }
			}
		}
	};

	public void runTick() {
		Debug.invokeReporting(tickAction, this);
	}

	// Fraction of the duration that has elapsed, from 0 to 1
	public float getProgress() {
		if (remaining == 0) {
			return 1;
		}
		if (remaining == duration) {
			return 0;
		}
		// E.g. duration 4 and remaining 1 give 1 - 0.25 = 0.75. A ratio above 1 counts as 0 and
		// below 0 as 1.
		float ratio = remaining / duration;
		if (ratio > 1) return 0;
		if (duration == 0 || ratio < 0) return 1;
		return 1 - ratio;
	}


	public TCountdown refresh() {
		notifyProgress();
		markDirty();
		return (TCountdown) this;
	}

	public BaseCountdown setHideOnComplete() {
		hideOnComplete = true;
		return this;
	}

	public BaseCountdown restart() {
		this.start();
		return this;
	}

	/**
	 * Changing the duration restarts the countdown at once.
	 */
	public BaseCountdown setDuration(float duration2) {
		this.duration = duration2;
		this.start();
		return this;
	}

	public TCountdown setStartDelay(float delay) {
		this.delay = delay;
		this.delayRemaining = delay;
		// The next tick consumes the new delay before remaining; remaining itself is not reset.
		this.counting = true;
		markDirty();
		return (TCountdown) this;
	}

	public boolean isRunning() {
		return running;
	}

	public BaseCountdown setOnComplete(VoidAction onComplete) {
		this.onComplete = onComplete;
		return this;
	}

	public BaseCountdown setRunning(boolean b) {
		running = b;
		return this;
	}

	// Starting and chaining, for the table's effects (app/effect) and fades.

	/**
	 * Lets a paused countdown run on from where it is, for chains that end in it.
	 */
	public TCountdown play() {
		running = true;
		return (TCountdown) this;
	}

	/**
	 * The same as setStartDelay.
	 */
	public TCountdown setDelay(float delay) {
		return setStartDelay(delay);
	}

	/**
	 * Sets the alpha of the owner now, e.g. 0 before a fade-in.
	 */
	public BaseCountdown setOwnerAlpha(float alpha) {
		stage.setAlpha(alpha);
		return this;
	}

	/**
	 * Set on the steps that fade and pause make; a step made on a step starts when that one ends.
	 */
	public boolean inSequence;

	/**
	 * A fade of the owner's alpha from one value to another. Made on a plain countdown it runs at
	 * once, alongside it; made on a step of a sequence it runs after that step.
	 */
	public BaseCountdown fade(float from, float to, float duration) {
		return then(stage.createFade(from, to, duration));
	}

	/**
	 * A hold of the given seconds, placed like fade.
	 */
	public BaseCountdown pause(float seconds) {
		return then(stage.createDelayedCallback(null, seconds));
	}

	private BaseCountdown then(final BaseCountdown step) {
		// kept until the owner goes, so a chain may end in start()
		step.clearDestroyOnComplete();
		step.inSequence = true;
		if (inSequence) {
			step.pause();
			setOnComplete(new VoidAction() {
				@Override
				public void invoke() {
					step.start();
				}
			});
		}
		return step;
	}
}
