/*
 * Callback that accepts one double value and returns nothing.
 */
package app.util.callback.primitive;

public abstract class DoubleAction {

	public abstract void accept(double d1);

}
