package app.scene.node;

import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.debug.DebugMenu;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

public abstract class ScreenController<TGameController extends ScreenController>
		extends Widget<TGameController> {

	public VoidAction releaseListener = new VoidAction() {
		@Override
		public void invoke() {

			GameServices.backend.release();
		}
	};

	@Override
	public final void onFirstFrame() {

		// The backend is released one time unit after the first frame; final, so subclasses cannot skip
		// it.
		BaseCountdown action = tweenTo(releaseListener, 1f);

		action.useTimeFrame();
		action.enableRestart();
	}

	@Override
	public void update() {
		DebugMenu.runAll();
	}

}
