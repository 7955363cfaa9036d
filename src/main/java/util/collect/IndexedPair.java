package util.collect;

/**
 wrapper class for values and index
 int index field represents
 an index in a list.
 */
public class IndexedPair<A, B> {
    public int index;
    public A left;
    public B right;

    /**
     * Leaves index 0 and both values null.
     */
    public IndexedPair() {
    }

    public IndexedPair(int index, A left, B right, int size) {
        this.index = index;
        this.left = left;
        this.right = right;
    }
}
