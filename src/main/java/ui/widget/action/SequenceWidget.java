/*
 * Runs its ActionSequence from update while playing; at the sequence's end, finish stops playback,
 * runs onFinish and, if restartOnEnd is set, rewinds and plays again. setSequence must link the
 * sequence first.
 */
package ui.widget.action;

import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

public class SequenceWidget extends Widget
{
	public boolean       restartOnEnd, playing;
	public VoidAction    onFinish;
	public ActionSequence sequence;

	@Override
	public void update()
	{
		if (playing)
		{
			sequence.update();
		}
	}

	public void finish()
	{
		playing = false;
		if (onFinish != null)
		{
			onFinish.invoke();
		}
		if (restartOnEnd)
		{
			start();
		}
	}

	public SequenceWidget start()
	{
		sequence.rewind();
		playing = true;
		return this;
	}

	public SequenceWidget setSequence(ActionSequence sequence)
	{
		this.sequence = sequence;
		this.sequence.target = this;
		return this;
	}
}
