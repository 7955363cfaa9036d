/*
 * Debug key bindings plus an overlay screen. The static triggers are built when the class loads,
 * and each binds a key to an action on the shared Time.timeScale, the loading screen or GameBase
 * flags. runAll must be called repeatedly to poll them, and it polls only when Debug.isDebug() is
 * true. The screen instance itself holds a button list and a watch listener and does nothing on
 * show or hide.
 */
package app.debug;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.util.callback.VoidAction;
import app.ui.component.TextureButton;
import app.screens.OverlayScreen;
import app.geom.Listener;
import util.collect.ObjectList;
import app.util.Time;
import app.trigger.Trigger;
import app.trigger.TriggerListener;

import com.badlogic.gdx.graphics.Color;

public class DebugMenu extends OverlayScreen<DebugMenu> {

	public static Trigger speedUpAction = ActorStyles.bindings.speedUpKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			// Multiplies the scale by 1.25 and passes the new value to showTimeScale: 1.0 becomes
			// 1.25, then 1.5625. slowDown divides by the same factor, so one press of each cancels
			// out.
			Debug.showTimeScale(Time.timeScale *= 1.25f);
		}
	});

	public static Trigger slowDownAction = ActorStyles.bindings.slowDownKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			Debug.showTimeScale(Time.timeScale /= 1.25f);
		}
	});

	public static Trigger resetSpeedAction = ActorStyles.bindings.resetSpeedKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			// Sets the scale back to 1 without the on-screen display that the speed keys use.
			Time.timeScale = 1.0f;
		}
	});

	// While held, runs at normal speed; the previous time scale is restored on release.
	public static Trigger normalSpeedAction = ActorStyles.bindings.normalSpeedKey.whileHeld(new TriggerListener() {
		// Each held trigger keeps its own saved scale, so normal speed and pause restore
		// independently of each other.
		float savedTimeScale;

		@Override
		public void onActivate() {
			// Saved before overwriting so that release can restore the earlier value, for example
			// a 1.5625 scale after the hold.
			savedTimeScale = Time.timeScale;
			Time.timeScale = 1.0f;
		}

		@Override
		public void onDeactivate() {
			Time.timeScale = savedTimeScale;
		}
	});

	// While held, stops time; the previous time scale is restored on release.
	public static Trigger pauseAction = ActorStyles.bindings.pauseKey.whileHeld(new TriggerListener() {
		float savedTimeScale;

		@Override
		public void onActivate() {
			savedTimeScale = Time.timeScale;
			Time.timeScale = 0.0f;
		}

		@Override
		public void onDeactivate() {
			Time.timeScale = savedTimeScale;
		}
	});

	public static Trigger stopAction = ActorStyles.bindings.stopKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			GameServices.loadingScreen.stop();
		}
	});

	public static Trigger resetWorldAction = ActorStyles.bindings.resetKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			// Clears the queued actions on the loading screen's node rather than stopping the
			// screen as the stop key does.
			GameServices.loadingScreen.getNode().clearActions();
		}
	});

	public static Trigger logLastScreenAction = ActorStyles.bindings.logLastScreenKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			Debug.log(Debug.lastScreen);
		}
	});

	public static Trigger toggleNetworkAction = ActorStyles.bindings.networkKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			GameBase.network = !GameBase.network;
			if (Debug.isDebug()) {
				Debug.log("network: " + GameBase.network);
			}
		}
	});

	public static Trigger toggleWatchAction = ActorStyles.bindings.watchReadyKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			String message;
			Color color;
			// The assignment inside the condition flips the flag and branches on its new value.
			if (GameBase.watchReady = !GameBase.watchReady) {
				message = "Watch Ready!";
				color = ActorStyles.positiveColor;
			} else {
				message = "Watch Not Ready!";
				color = ActorStyles.negativeColor;
			}

			Debug.showMessage(message, color);
		}
	});

	public static Trigger toggleWatchSuccessAction = ActorStyles.bindings.watchSucceedingKey.onPress(new VoidAction() {
		@Override
		public void invoke() {
			String message;
			Color color;
			if (GameBase.watchSucceeding = !GameBase.watchSucceeding) {
				message = "Watch Succeeding...";
				color = ActorStyles.positiveColor;
			} else {
				message = "Watch Failing...";
				color = ActorStyles.negativeColor;
			}
			Debug.showMessage(message, color);
		}
	});

	/**
	 * Polls every static trigger; without this call no debug key has any effect, and outside debug
	 * mode none is checked.
	 */
	public static void runAll() {
		if (Debug.isDebug()) {
			speedUpAction.update();
			slowDownAction.update();
			resetSpeedAction.update();

			toggleNetworkAction.update();

			stopAction.update();
			resetWorldAction.update();
			logLastScreenAction.update();

			pauseAction.update();
			normalSpeedAction.update();

			toggleWatchAction.update();
			toggleWatchSuccessAction.update();
		}
	}
	public ObjectList<TextureButton> items = new ObjectList<>();

	public Listener watchListener = new Listener() {

		@Override
		public void onChanged(boolean b) {
			Debug.logFlag("watch", b, Color.GREEN);
		}
	};

	@Override
	public void onPreShow() {
	}

	@Override
	public void onHide() {
	}

}
