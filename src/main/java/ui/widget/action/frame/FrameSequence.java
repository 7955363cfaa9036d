/*
 * Flips an ImageComponent through numbered regions; create wraps one FrameSequence in an
 * ActionSequence lasting keyCount times framesPerKey frames.
 */
package ui.widget.action.frame;

import app.core.Debug;
import ui.widget.action.ActionSequence;
import ui.widget.action.KeyedAction;
import app.ui.component.graphic.ImageComponent;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class FrameSequence extends KeyedAction<Frame>
{
	public static final ActionSequence create(ImageComponent target, int framesPerKey, String name, int keyCount)
	{
		int interpolation = keyCount * framesPerKey;

		return new ActionSequence(interpolation, new FrameSequence(target, framesPerKey, name, keyCount));
	}

	public TextureRegion currentRegion;
	public ImageComponent target;

	public FrameSequence(ImageComponent target, int framesPerKey, String path, int count)
	{
		this.target = target;

		// declare actions by index
		for (int i : Debug.range(count))
		{
			// Example: path "run", i 2 and framesPerKey 4 give region "run (2)" starting at frame
			// 8.
			String fontPath = path + " (" + i + ")";

			keys.add(new Frame(i * framesPerKey, fontPath));
		}
	}

	@Override
	public void applyKey(float time)
	{
		TextureRegion region = keys.get(0).region;

		// keys must be non-empty; a later key wins only once its scale is strictly below time, so
		// scales 0, 0.1, 0.2 at time 0.15 pick key 1.
		for (int i = 1; i < keys.size() && keys.get(i).scale < time; i++)
		{
			region = keys.get(i).region;
		}

		if (currentRegion != region)
		{
			target.setRegionObject((currentRegion = region));
		}
	}
}
