package app.util.callback;

public abstract class Action2<T1, T2> {

	public abstract void accept(T1 t1, T2 t2);

	/**
	 * Produces a {@link VoidAction} by binding the values to the parameters.
	 */
	public VoidAction bind(final T1 t1, final T2 t2) {
		// Both values are captured once, so every invoke repeats the identical call.
		return new VoidAction() {

			@Override
			public void invoke() {
				Action2.this.accept(t1, t2);
			}
		};
	}

}
