/*
 * Carries one list element with its index, as produced by IndexedIterator.
 */
package util.collect;

public class IndexedValue<T> {
    public T value;
    public int index;

    public IndexedValue() {
    }

    public IndexedValue(int index, T value, int size) {
        this.index = index;
        this.value = value;
    }
}
