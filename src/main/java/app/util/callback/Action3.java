package app.util.callback;

public abstract class Action3<T1, T2, T3> {

	public abstract void accept(T1 t1, T2 t2, T3 t3);

	/**
	 * Produces a {@link VoidAction} by binding the values to the parameters.
	 */
	public VoidAction bind(final T1 t1, final T2 t2, final T3 t3) {
		// All three values are captured once, so each invoke repeats the same accept call.
		return new VoidAction() {

			@Override
			public void invoke() {
				Action3.this.accept(t1, t2, t3);
			}
		};
	}

}
