package app.util.bind;

public abstract class CurriedPredicate<T1, T2> {

	/**
	 * Produces a {@link Filter} on a single argument. The given value is curried and bound to the first argument.
	 */
	public Filter<T2> of(T1 t) {
		// Each call builds a new predicate that holds t and always passes it as the first
		// argument.
		return new Filter<T2>() {

			@Override
			public boolean test(T2 t2) {
				return CurriedPredicate.this.test(t, t2);
			}
		};
	}

	public abstract boolean test(T1 t1, T2 t2);

}
