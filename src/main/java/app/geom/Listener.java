package app.geom;

/**
 * Receives a boolean state change.
 */
public interface Listener {

	/**
	 * DebugMenu.watchListener logs each received state under "watch".
	 */
	void onChanged(boolean b);

}
