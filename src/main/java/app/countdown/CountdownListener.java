/*
 * Base for a countdown's per-tick callbacks: update eases the raw progress with timeMode, by
 * default _3_Out, before handing it to onTick, while onStart and onEnd are empty hooks a countdown
 * calls at its start and end.
 */
package app.countdown;

import app.countdown.easing.Easing;
import app.countdown.easing.EasingFunctions;
import app.core.GameBase;
import app.screen.TextActor;

public abstract class CountdownListener extends GameBase {
	public TextActor owner;
	public Easing timeMode = Easing._3_Out;
	

	public void update(float value) {
		
		onTick(EasingFunctions.apply(value, timeMode));
	}

	public abstract void onTick(float value);

	/**
	 *  Implementations of this function should reset the state (fields) of this listener
	 */
	public void reset() {
		this.owner = null;
		
	}
	public CountdownListener setOwner(TextActor countdownActor) {
		this.owner = countdownActor;
		return this;
	}
	
	public void onStart() {}
	public void onEnd() {}
	
}
