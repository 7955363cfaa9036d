/*
 * A track of TKey keys, where applyKey sets the track's state for a sequence time.
 */
package ui.widget.action;

import util.collect.ObjectList;
import app.core.GameBase;

public abstract class KeyedAction<TKey extends TimedAction> extends GameBase
{
	public ObjectList<TKey> keys = new ObjectList<>();

	public abstract void applyKey(float time);
}
