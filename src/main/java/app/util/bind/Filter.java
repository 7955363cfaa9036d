/*
 * Abstract predicate; subclasses supply test, and rejects is always its negation.
 */
package app.util.bind;

/**
 * A test on values of T; lists keep the items a filter passes and drop those it rejects.
 */
public abstract class Filter<T> {

	public abstract boolean test(T value);

	public boolean rejects(T value) {
		return !test(value);
	}
}
