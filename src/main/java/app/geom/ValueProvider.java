package app.geom;

public interface ValueProvider<TObject> {
	
	public TObject suspend();
	
	/**
	 * Called when the screen that holds this listener is enabled again; suspend when it is disabled.
	 */
	public TObject resume();

}
