/*
 * Countdown listener that types text into a label: init stores the owner, the label and the full
 * string, and each onTick shows a prefix whose length follows progress u.
 */
package app.action;

import app.countdown.CountdownListener;
import app.core.Debug;
import app.ui.component.graphic.TextLabel;
import app.geom.TextUtil;

import app.screen.TextActor;

public class StringTypeAction extends CountdownListener {

	public TextLabel target;
	public String text;

	public StringTypeAction init(TextActor f, TextLabel l, String s) {
		this.owner = f;
		this.target = l;
		this.text = s;
		return this;
	}

	@Override
	public void onTick(float u) {
		// The character count is u times the text length, clamped at zero, then cast to int, which
		// drops the fraction: u=0.55 on a 10-character text keeps 5.
		target.setText(TextUtil.truncate(text, (int) Debug.clampMin(u * text.length(), 0)));
	}

}
