/*
 * Generic two-argument function that returns a result and keeps no state of its own.
 */
package app.util.fetch;

/**
 * Computes an R from two inputs, e.g. a size of an image along a direction.
 */
public interface Fetcher<R, A, B> {

	R fetch(A first, B second);
}
