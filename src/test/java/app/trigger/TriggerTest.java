/*
 * Checks that Trigger turns a polled boolean into edge events: onActivate on a change from false
 * to true, onDeactivate on a change from true to false, and nothing while the value stays the
 * same.
 */
package app.trigger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TriggerTest {

	private boolean down;
	private int activations, deactivations;

	@Test
	public void tellsEachPressAndReleaseOnce() {
		Trigger trigger = new Trigger(() -> down, new TriggerListener() {
			@Override
			public void onActivate() {
				activations++;
			}

			@Override
			public void onDeactivate() {
				deactivations++;
			}
		});
		trigger.update();
		assertEquals(0, activations);
		down = true;
		trigger.update();
		// A second update with the value unchanged must not fire again, so activations stays at 1.
		trigger.update();
		assertEquals(1, activations);
		assertEquals(0, deactivations);
		down = false;
		trigger.update();
		trigger.update();
		assertEquals(1, deactivations);
		down = true;
		trigger.update();
		assertEquals(2, activations);
	}
}
