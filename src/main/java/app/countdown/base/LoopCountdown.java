package app.countdown.base;

import app.geom.IndexHelper;
import app.util.Time;
import app.countdown.CountdownListener;
import app.countdown.easing.Easing;
import app.screen.TextActor;
import app.ui.component.TextureButton;
import util.collect.ObjectList;

import java.util.ArrayList;

/**
 * Cycles through its listeners, each with its own duration, and counts passes back to index 0.
 */
public class LoopCountdown <TLoop extends LoopCountdown> extends BaseCountdown<TLoop> {
	public LoopCountdown() {
	}

	/**
	 * Pulses the buttons one after another, each for half a second, while running: start shows
	 * them, stop hides them (the table's colour choice, reaction, catch and change buttons). Made
	 * stopped; attached to the first button's owner, so an empty list never ticks.
	 */
	public LoopCountdown(TextureButton... buttons) {
		this(new ObjectList<TextureButton>(buttons));
	}

	public LoopCountdown(ObjectList<TextureButton> buttons) {
		this.buttons = buttons.copy();
		listener = new CountdownListener() {
			@Override
			public void onTick(float value) {
			}

			@Override
			public void onStart() {
				showButtons(true);
			}

			@Override
			public void onEnd() {
				showButtons(false);
			}
		};
		pulse(this.buttons);
	}

	/**
	 * The buttons of a pulse loop, targets included.
	 */
	public ObjectList<TextureButton> buttons;
	public ObjectList<TextureButton> baseButtons;

	/**
	 * Pulses these buttons after the loop's own (the targets the human may pick).
	 */
	public LoopCountdown setTargets(ObjectList<TextureButton> targets) {
		if (baseButtons == null) baseButtons = buttons.copy();
		boolean wasRunning = running;
		showButtons(false);
		buttons = baseButtons.copy();
		for (TextureButton target : targets) buttons.add(target);
		pulse(buttons);
		if (wasRunning) showButtons(true);
		return this;
	}

	/**
	 * Stops the loop and hides its buttons; it starts from the first button next time.
	 */
	public LoopCountdown reset() {
		running = false;
		index = 0;
		if (buttons != null) showButtons(false);
		return this;
	}

	public final void showButtons(boolean visible) {
		for (TextureButton button : buttons) {
			button.setVisible(visible);
			if (visible) button.show();
		}
	}

	private void pulse(ObjectList<TextureButton> targets) {
		ArrayList<CountdownListener> steps = new ArrayList<CountdownListener>();
		for (final TextureButton button : targets) {
			final float scale = button.stage.getScaleX();
			CountdownListener step = new CountdownListener() {
				@Override
				public void onTick(float value) {
					owner.setScale(scale * (1f + 0.15f * com.badlogic.gdx.math.MathUtils.sin(value * com.badlogic.gdx.math.MathUtils.PI)));
				}

				@Override
				public void onEnd() {
					owner.setScale(scale);
				}
			};
			step.setOwner(button.stage);
			steps.add(step);
		}
		if (steps.isEmpty()) return;
		boolean wasRunning = running;
		if (stage == null) {
			init(targets.first().stage, steps, 0.5F);
		} else {
			countdowns = steps;
			durations = new ArrayList<Float>();
			for (CountdownListener c : steps) durations.add(0.5F);
			index = 0;
			duration = remaining = 0.5F;
		}
		running = wasRunning;
	}

	public ArrayList<CountdownListener> countdowns;
	public ArrayList<Float> durations;
	public int index;
	public int loopsRemaining;
	// Passes of a finite loop since its last restart, which gives them back to loopsRemaining.
	public int loopsDone;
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
		// Does not call start: no delay, no destroyed check, and the loop begins again at index 0
		// with all its passes.
		running = true;
		index = 0;
		loopsRemaining += loopsDone;
		loopsDone = 0;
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
			loopsDone++;
			if (loopsRemaining == 0) {
				running = false;
				if (onComplete != null) onComplete.invoke();
				if (destroyOnComplete) destroy();
				if (hideOnComplete) {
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
		countdownActor.addAction(this);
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
