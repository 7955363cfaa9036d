/*
 * String holder with no constructor of its own, so value starts out null.
 */
package app.value;

public class StringValue extends Value<String> {
}
