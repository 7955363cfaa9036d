/*
 * Callback that accepts one float value and returns nothing.
 */
package app.util.callback.primitive;

public abstract class FloatAction {

	public abstract void accept(float f1);

}
