/*
 * Plays KeyedAction tracks over a fixed duration: each update advances time by the time source's
 * delta times speed, applies that time to every track, then at the end either rewinds (when
 * looping) or calls finish on its SequenceWidget target.
 */
package ui.widget.action;

import util.collect.ObjectList;
import app.util.Time;
import app.core.GameBase;

public class ActionSequence extends GameBase
{
	public Time.TimeSource interpolation;
	public SequenceWidget target;

	public ActionSequence(int interpolation, KeyedAction... actions)
	{
		// The int argument is a frame count at 60 per second, so 120 gives a duration of 2.
		this.duration = (float) interpolation / 60;

		for (int i = 0; i < actions.length; i++)
		{
			this.actions.add(actions[i]);
		}
	}

	public ObjectList<KeyedAction> actions = new ObjectList<KeyedAction>();
	public float time, speed = 1, duration;
	public boolean looping;

	public final void clampTime()
	{
		boolean wasBeyondBound = false;

		// With speed above 0 the end is past duration; otherwise it is below 0, matching rewind,
		// which then restarts at duration.
		if (isRunning())
		{
			if (time > duration)
			{
				// Example: duration 2, time 1.9 and a step of 0.2 give 2.1, which the tracks
				// receive before it is clamped to 2.
				time = duration;
				wasBeyondBound = true;
			}
		}
		else if (time < 0)
		{
			time = 0;
			wasBeyondBound = true;
		}

		if (wasBeyondBound)
		{
			applyTime();
		}
	}

	public final void applyTime()
	{
		if (looping)
		{
			rewind();
		}
		else
		{
			// target is set by SequenceWidget.setSequence, and a non-looping sequence needs it
			// before reaching its end.
			target.finish();
		}
	}

	public final boolean isRunning()
	{
		return speed > 0;
	}

	public ActionSequence rewind()
	{
		time = isRunning() ? 0 : duration;
		applyProgress(time);
		return this;
	}

	public ActionSequence setLooping()
	{
		this.looping = true;
		return this;
	}

	public void applyProgress(float time)
	{
		for (int i = 0; i < actions.size(); i++)
		{
			actions.get(i).applyKey(time);
		}
	}

	public final float deltaTime()
	{
		return Time.deltaFor(interpolation);
	}

	public ActionSequence update()
	{
		time += deltaTime() * speed;
		applyProgress(time);

		clampTime();

		return this;
	}
}
