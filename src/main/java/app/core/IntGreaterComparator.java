/*
 * Two-argument predicate that is true when the second integer exceeds the first; for example,
 * test(3, 5) is true and test(5, 5) is false. A null argument throws on unboxing.
 */
package app.core;

final public class IntGreaterComparator extends app.util.bind.CurriedPredicate<java.lang.Integer, java.lang.Integer> {

    public IntGreaterComparator() {
    }

    @Override
    final public boolean test(Integer first, Integer second) {
        return second > first.intValue();
    }
}
