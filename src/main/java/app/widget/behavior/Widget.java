package app.widget.behavior;

import app.core.Debug;
import app.util.callback.VoidAction;
import app.widget.WidgetBase;

public abstract class Widget<TComponent extends Widget> extends WidgetBase<TComponent>
{
	public boolean afterChildren;
	public boolean    started  = false;

	public void onDestroy()
	{
	}

	public void awake()
	{
	}

	/**
	 * Only sets afterChildren; drawInPass then draws this widget only in the pass called with
	 * true. The cast to TComponent is unchecked.
	 */
	public final TComponent drawAfterChildren()
	{
		afterChildren = true;
		return (TComponent) this;
	}

	public void onStart()
	{

	}

	public void onDraw(com.badlogic.gdx.graphics.g2d.Batch batch, float delta)
	{

	}

	// draws only during the pass that matches the afterChildren flag
	public final void drawInPass(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha, boolean afterChildren)
	{
		if (this.afterChildren == afterChildren)
		{
			onDraw(batch, alpha);
		}
	}

	public void update()
	{

	}

	/**
	 * Order matters: onRemove runs after detaching but before stage is cleared, so it can still
	 * read stage. Afterwards, overrides that dereference stage throw NullPointerException.
	 */
	public final void removeFromObject()
	{
		beforeRemove();
		stage.removeComponent(this);
		onRemove();
		stage = null;

	}

	public void beforeRemove()
	{

	}

	public final void destroyIfStarted()
	{
		if (started)
		{
			onDestroy();
		}
	}

	public final void earlyUpdateIfStarted()
	{
		if (started)
		{
			earlyUpdate();
		}
	}

	public void earlyUpdate()
	{

	}

	public void onRemove()
	{

	}

	/**
	 * Only the first run flips started and calls onFirstFrame; while started stays true, repeat runs do
	 * nothing.
	 */
	public final VoidAction startAction = new VoidAction()
	{
		@Override
		public void invoke()
		{
			if (!started)
			{
				started = true;
				onFirstFrame();
			}
		}
	};

	/**
	 * Does nothing until startAction has set started.
	 */
	public final VoidAction updateAction = new VoidAction()
	{
		@Override
		public void invoke()
		{
			if (started)
			{
				Widget.this.update();

			}
		}
	};

	public final void runFirstFrame()
	{
		Debug.invokeReporting(startAction, this);
	}

	public final void runUpdate()
	{
		Debug.invokeReporting(updateAction, this);
	}

	public void onFirstFrame()
	{

	}
}
