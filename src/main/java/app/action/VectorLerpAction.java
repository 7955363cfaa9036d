package app.action;

import app.countdown.CountdownListener;
import app.ui.component.graphic.GraphicComponent;
import app.geom.Palette;

import g.b.a.s.b_2;
import app.screen.TextActor;

public class VectorLerpAction extends CountdownListener {

	public GraphicComponent target;
	public b_2 from;
	public b_2 to;

	public VectorLerpAction init(TextActor f, GraphicComponent target, b_2 from, b_2 to) {
		this.owner = f;
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		// Each tick replaces the target's color with Palette.lerp of from and to at progress u.
		target.setColor(Palette.lerp(from, to, u));
	}
}
