/*
 * Unchecked exception that HashedValue logs when a value fails its hash check.
 */
package app.config.value;

public class ValueException extends RuntimeException {
    public ValueException(String message) {
        super(message);
    }
}
