/*
 * Countdown listener that fades a graphic component: init stores the owning actor, the target and
 * two alpha endpoints and returns itself for chaining. Each onTick then sets the target's alpha to
 * MathUtils.lerp of those endpoints at u.
 */
package app.action;

import app.countdown.CountdownListener;
import app.ui.component.graphic.GraphicComponent;
import app.util.MathUtils;

import app.screen.TextActor;

public class FloatLerpAction extends CountdownListener {

	public GraphicComponent target;
	public float from;
	public float to;

	public FloatLerpAction init(TextActor f, GraphicComponent target, float from, float to) {
		this.owner = f;
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		target.setColorAlpha(MathUtils.lerp(from, to, u));
	}

}
