/*
 * Filter accepting a Boolean only when it is true; a null value throws on unboxing.
 */
package app.core;

final public class BooleanPassThrough extends app.util.bind.Filter<Boolean> {

    public BooleanPassThrough() {
    }

    @Override
    final public boolean test(Boolean value) {
        return value;
    }
}
