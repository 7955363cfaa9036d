package app.util.callback;

/**
 * Method with a single parameter.
 * 
 * @param <T>
 */
public abstract class ArgAction<T> {

	public abstract void accept(T t);

	/**
	 * The returned action calls accept with the same t on every invoke.
	 */
	public VoidAction bind(final T t) {
		return new VoidAction() {

			@Override
			public void invoke() {
				ArgAction.this.accept(t);
			}
		};
	}

}
