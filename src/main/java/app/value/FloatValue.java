/*
 * Float holder whose value is set to 0 rather than left null.
 */
package app.value;

/**
 * Starts at 0, like a float field.
 */
public class FloatValue extends Value<Float> {

	public FloatValue() {
		value = 0f;
	}
}
