/*
 * A frame key that pairs its TimedAction start time with an image region looked up by name.
 */
package ui.widget.action.frame;

import app.core.GameBase;
import ui.widget.action.TimedAction;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Frame extends TimedAction
{
	public TextureRegion region;

	public Frame(int framesPerKey, String region)
	{
		super(framesPerKey);
		this.region = GameBase.getImage(region);
	}
}
