package app.util.callback.primitive;

/**
 * Method with an object and a double parameter.
 * 
 * @param <T>
 */
public abstract class ObjDoubleAction<T> {

	public abstract void accept(T t, double d);

	/**
	 * The returned action passes t first, then whatever double it receives.
	 */
	public DoubleAction bind(final T t) {
		return new DoubleAction() {
			
			@Override
			public void accept(double d) {
				ObjDoubleAction.this.accept(t, d);
			}
		};
	}

}
