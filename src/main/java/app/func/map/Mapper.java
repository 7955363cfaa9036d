package app.func.map;

/**
 * Turns an I into an R, e.g. for ObjectList.map.
 */
public interface Mapper<R, I> {

	R apply(I input);
}
