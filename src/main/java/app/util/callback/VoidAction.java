package app.util.callback;

/**
 * Represents a function returning <code>void</code>.
 */
public interface VoidAction {

	/**
	 * Takes no arguments. The bind methods return instances of this type, as do the key-press
	 * callbacks.
	 */
	void invoke();

}
