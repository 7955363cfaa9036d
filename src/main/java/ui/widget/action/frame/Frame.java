package ui.widget.action.frame;

import app.core.Assets;
import ui.widget.action.TimedAction;
import g.b.a.s.s.m;

/**
 * One key of a frame track: a start time plus a region looked up once, at construction.
 */
public class Frame extends TimedAction
{
	public m region;

	public Frame(int framesPerKey, String region)
	{
		super(framesPerKey);
		this.region = Assets.getRegion(region);
	}
}
