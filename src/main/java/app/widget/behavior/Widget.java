package app.widget.behavior;

import app.core.Debug;
import app.util.callback.VoidAction;
import app.widget.WidgetBase;

public abstract class Widget<TComponent extends Widget> extends WidgetBase<TComponent>
{
	public boolean configured;
	public boolean    active  = false;

	public void stop()
	{
	}

	public void destroy()
	{
	}

	/**
	 * Only sets configured; drawIfConfigured then draws this widget only in the pass called with
	 * true. The cast to TComponent is unchecked.
	 */
	public final TComponent destroyNow()
	{
		configured = true;
		return (TComponent) this;
	}

	public void enableRestart()
	{

	}

	public void onDraw(com.badlogic.gdx.graphics.g2d.Batch batch, float delta)
	{

	}

	// draws only during the pass that matches the configured flag
	public final void drawIfConfigured(com.badlogic.gdx.graphics.g2d.Batch batch, float delta, boolean configured)
	{
		if (this.configured == configured)
		{
			onDraw(batch, delta);
		}
	}

	public void clearDestroyOnComplete()
	{

	}

	/**
	 * Order matters: tick runs after detaching but before stage is cleared, so it can still
	 * read stage. Afterwards, overrides that dereference stage throw NullPointerException.
	 */
	public final void decrementDelay()
	{
		setNotifyOnFinish();
		stage.detach(this);
		tick();
		stage = null;

	}

	public void setNotifyOnFinish()
	{

	}

	public final void decrementRemaining()
	{
		if (active)
		{
			stop();
		}
	}

	public final void notifyProgress()
	{
		if (active)
		{
			pause();
		}
	}

	public void pause()
	{

	}

	public void tick()
	{

	}

	/**
	 * Only the first run flips active and calls onDestroy; while active stays true, repeat runs do
	 * nothing.
	 */
	public final VoidAction activateAction = new VoidAction()
	{
		@Override
		public void invoke()
		{
			if (!active)
			{
				active = true;
				onDestroy();
			}
		}
	};

	/**
	 * Does nothing until activateAction has set active.
	 */
	public final VoidAction deactivateAction = new VoidAction()
	{
		@Override
		public void invoke()
		{
			if (active)
			{
				Widget.this.clearDestroyOnComplete();

			}
		}
	};

	public final void refresh()
	{
		Debug.invokeReporting(activateAction, this);
	}

	public final void isRunning()
	{
		Debug.invokeReporting(deactivateAction, this);
	}

	public void onDestroy()
	{

	}
}
