/*
 * Filter accepting floats from 0 to 1 inclusive; NaN fails both comparisons and null throws.
 */
package app.core;

final public class UnitRangeValidator extends app.util.bind.Filter<Float> {

    public UnitRangeValidator() {
    }

    @Override
    final public boolean test(Float value) {
        return value >= 0f && value <= 1f;
    }
}
