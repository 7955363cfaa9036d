/*
 * Integer holder whose value is set to 0 rather than left null.
 */
package app.value;

/**
 * Starts at 0, like an int field.
 */
public class IntValue extends Value<Integer> {

	public IntValue() {
		value = 0;
	}
}
