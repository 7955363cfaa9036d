package app.core;

final public class UnitRangeValidator extends app.util.bind.Filter<Float> {

    public UnitRangeValidator() {
    }

    @Override
    final public boolean test(Float value) {
        // Both bounds are inclusive; a null value throws on unboxing.
        return value >= (float) 0f && value <= (float) 1f;
    }
}
