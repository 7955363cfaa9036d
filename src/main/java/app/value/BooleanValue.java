/*
 * Shareable boolean holder, so a flag can be flipped through any reference to it.
 */
package app.value;

/**
 * A mutable flag, false until set.
 */
public class BooleanValue {

	public boolean value;
}
