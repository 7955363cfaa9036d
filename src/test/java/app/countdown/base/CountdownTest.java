/*
 * Drives BaseCountdown and LoopCountdown through the fade actions of a Node, advancing time by
 * hand. Each frame updates the global Time by 0.25 s and invokes the countdown's tickAction, as
 * the frame callback would. The node's opacity is read back as the countdown's output.
 * Time.timeScale is static, so restoreTime puts the scale back to 1 and the frame delta back to 0
 * after every test.
 */
package app.countdown.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.countdown.CountdownListener;
import app.countdown.easing.Easing;
import app.scene.node.Node;
import app.screen.TextActor;
import app.util.Time;
import app.util.callback.VoidAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CountdownTest {

	private TextActor actor;
	private int completions;
	/**
	 * Shared completion callback; the tests check it fires exactly once per finished run.
	 */
	private final VoidAction countCompletion = new VoidAction() {
		@Override
		public void invoke() {
			completions++;
		}
	};

	@Before
	public void createActor() {
		actor = new TextActor();
		// Both links between actor and node are set here, since fades are created from the node
		// while init in the last test takes the actor.
		actor.delegate = new Node("countdown test");
		actor.delegate.context = actor;
	}

	@After
	public void restoreTime() {
		Time.timeScale = 1f;
		Time.update(0f);
	}

	/** One frame of 0.25 s, as the root node and the frame callback run it. */
	private void frame(BaseCountdown countdown) {
		Time.update(0.25f);
		countdown.tickAction.invoke();
	}

	private float opacity() {
		return actor.delegate.getOpacity();
	}

	@Test
	public void easedFadeReachesItsEndValueAfterItsDurationAndCompletesOnce() {
		// A 1 s fade over four frames of 0.25 s: the fourth frame reaches the end exactly.
		BaseCountdown fade = actor.delegate.newFadeAction(0f, 1f, 1f).setTimeMode(Easing._2_InOut);
		fade.setOnComplete(countCompletion);
		frame(fade);
		frame(fade);
		frame(fade);
		// 0.75 of the time gives the cubic in-out value 0.9375, not the linear 0.75.
		assertEquals(0.9375f, opacity(), 1e-5f);
		assertEquals(0, completions);
		frame(fade);
		assertEquals(1f, opacity(), 0f);
		assertEquals(1, completions);
		assertFalse(fade.isRunning());
		// Extra frames after the end must neither fire onComplete again nor move the opacity.
		frame(fade);
		frame(fade);
		assertEquals(1, completions);
		assertEquals(1f, opacity(), 0f);
	}

	@Test
	public void timeScaleZeroHoldsACountdownUntilTimeRunsAgain() {
		BaseCountdown fade = actor.delegate.newFadeAction(0f, 1f, 1f);
		fade.setOnComplete(countCompletion);
		// At scale 0, each frame adds no scaled time, so twenty frames leave the fade at its start
		// while it still counts as running.
		Time.timeScale = 0f;
		for (int i = 0; i < 20; i++) {
			frame(fade);
		}
		assertEquals(0f, opacity(), 0f);
		assertEquals(0, completions);
		assertTrue(fade.isRunning());
		// Once the scale is back, four frames cover the full 1 s, which shows nothing was counted
		// while time was held.
		Time.timeScale = 1f;
		for (int i = 0; i < 4; i++) {
			frame(fade);
		}
		assertEquals(1f, opacity(), 0f);
		assertEquals(1, completions);
	}

	@Test
	public void frameTimeCountdownIgnoresTimeScale() {
		// useTimeFrame counts the raw frame delta, so four frames of 0.25 s finish the 1 s fade
		// even at scale 0.
		BaseCountdown fade = actor.delegate.newFadeAction(0f, 1f, 1f).useTimeFrame();
		Time.timeScale = 0f;
		for (int i = 0; i < 4; i++) {
			frame(fade);
		}
		assertEquals(1f, opacity(), 0f);
	}

	@Test
	public void loopCountdownRepeatsItsStepsUntilItsLoopsAreUsedUp() {
		// Steps 0 -> 1 and 1 -> 0 of 0.5 s each, linear.
		LoopCountdown loop = actor.delegate.newFadeLoop(0f, 1f);
		loop.setOnComplete(countCompletion);
		// Two finite loops of two 0.5 s steps: each pass takes four frames, so the loop stops and
		// completes on frame 8.
		loop.infinite = false;
		loop.loopsRemaining = 2;
		frame(loop);
		frame(loop);
		assertEquals(1f, opacity(), 0f);
		frame(loop);
		frame(loop);
		assertEquals(0f, opacity(), 0f);
		assertTrue(loop.isRunning());
		frame(loop);
		// The first frame of the second pass is halfway up the rising step: 0.25 / 0.5 = 0.5,
		// linear.
		assertEquals(0.5f, opacity(), 1e-5f);
		frame(loop);
		assertEquals(1f, opacity(), 0f);
		frame(loop);
		frame(loop);
		assertEquals(0f, opacity(), 0f);
		assertFalse(loop.isRunning());
		assertEquals(1, completions);

		// A restart runs both passes again and then ends.
		loop.restart();
		// Eight frames are exactly the two passes again, so completions reaches 2 only if restart
		// refilled the loops.
		for (int i = 0; i < 8; i++) {
			frame(loop);
		}
		assertFalse(loop.isRunning());
		assertEquals(2, completions);
	}

	@Test
	public void aCountdownThatRunsOutTellsItsListenerItEnded() {
		final int[] startsAndEnds = new int[2];
		CountdownListener listener = new CountdownListener() {
			@Override
			public void onTick(float value) {
			}

			@Override
			public void onStart() {
				startsAndEnds[0]++;
			}

			@Override
			public void onEnd() {
				startsAndEnds[1]++;
			}
		};
		// A 0.5 s countdown ends after two frames; on this path the listener gets onEnd once and
		// no onStart.
		BaseCountdown countdown = new BaseCountdown().init(actor, listener, 0.5f, false);
		frame(countdown);
		frame(countdown);
		assertFalse(countdown.isRunning());
		assertEquals(0, startsAndEnds[0]);
		assertEquals(1, startsAndEnds[1]);
	}
}
