/*
 * Wraps an optional result as a present flag plus a value; every empty result is the one shared
 * EMPTY instance.
 */
package app.result;

/**
 * A value that may be missing: present tells whether value holds a read result.
 */
public final class Maybe<T> {

	private static final Maybe<?> EMPTY = new Maybe<>(false, null);

	public final boolean present;
	public final T value;

	private Maybe(boolean present, T value) {
		this.present = present;
		this.value = value;
	}

	public static <T> Maybe<T> of(T value) {
		return new Maybe<>(true, value);
	}

	/**
	 * The unchecked cast holds because EMPTY's value is null, which every T accepts.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Maybe<T> empty() {
		return (Maybe<T>) EMPTY;
	}
}
