/*
 * Source of float values, produced on each call to get.
 */
package app.util.supply;

public abstract class FloatSupplier {

	public abstract float get();
}
