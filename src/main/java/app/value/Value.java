/*
 * Generic holder; the public field is null until it is assigned or a subclass gives it a start
 * value.
 */
package app.value;

/**
 * A mutable holder, so a value can be passed somewhere and set there.
 */
public class Value<T> {

	public T value;
}
