/*
 * Countdown listener that blends a component's color: init stores the owner, the target and two
 * colors and returns itself for chaining. Each onTick applies Palette.lerp of the two colors at u
 * to the target.
 */
package app.action;

import app.countdown.CountdownListener;
import app.ui.component.graphic.GraphicComponent;
import app.geom.Palette;

import com.badlogic.gdx.graphics.Color;
import app.screen.TextActor;

public class VectorLerpAction extends CountdownListener {

	public GraphicComponent target;
	public Color from;
	public Color to;

	public VectorLerpAction init(TextActor f, GraphicComponent target, Color from, Color to) {
		this.owner = f;
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		target.setColor(Palette.lerp(from, to, u));
	}
}
