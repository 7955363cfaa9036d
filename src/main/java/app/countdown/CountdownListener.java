package app.countdown;

import app.countdown.easing.TimeMode;
import app.countdown.easing.TimeModes;
import screen.GameBase;
import app.screen.TextActor;

/**
 * Receives eased progress from a countdown; the owner is cleared again by reset.
 */
public abstract class CountdownListener extends GameBase {
	public TextActor parent;
	public TimeMode timeMode = TimeMode._3_Out;
	

	public void update(float value) {
		
		// Raw progress is passed through timeMode before onTick, so subclasses see eased values.
		onTick(TimeModes.apply(value, timeMode));
	}

	public abstract void onTick(float value);

	/**
	 *  Implementations of this function should reset the state (fields) of this listener
	 */
	public void reset() {
		this.parent = null;
		
	}
	public CountdownListener setOwner(TextActor countdownActor) {
		this.parent = countdownActor;
		return this;
	}
	
	public void onStart() {}
	public void onEnd() {}
	
}
