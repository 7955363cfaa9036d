/*
 * A key whose start time, scale, is Debug.framesToSeconds of a frame count.
 */
package ui.widget.action;

import app.core.Debug;
import app.core.GameBase;

public abstract class TimedAction extends GameBase
{
	public float scale;

	public TimedAction(int framesPerKey)
	{
		scale = Debug.framesToSeconds(framesPerKey);
	}
}
