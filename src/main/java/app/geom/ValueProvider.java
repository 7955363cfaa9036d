package app.geom;

public interface ValueProvider<TObject> {
	
	public TObject current();
	
	/**
	 * Returns the initial value alongside current, both of the same type.
	 */
	public TObject initial();

}
