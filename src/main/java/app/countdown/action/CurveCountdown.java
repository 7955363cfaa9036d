/*
 * Tweens the owner's horizontal scale: setup stores the owner and both ends, and every onTick
 * writes MathUtils.lerp(from, to, u) into the node through setScaleXValue, so the value of the
 * last tick is the one that stays.
 */
package app.countdown.action;

import app.countdown.CountdownListener;
import app.util.MathUtils;
import app.screen.TextActor;

/**
 * Runs the owner's scale X from {@code from} to {@code to}: the cards flip with it, from their scale to 0, then
 * with the other face from 0 back to their scale.
 */
public class CurveCountdown extends CountdownListener {

	public float from;
	public float to;

	public CurveCountdown setup(TextActor owner, float from, float to) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void onTick(float u) {
		owner.getNode().setScaleXValue(MathUtils.lerp(from, to, u));
	}
}
