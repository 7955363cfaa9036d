package util.collect;

//use default hashcode and equals methods
public class SamePair<T> extends Pair<T, T> {
    public SamePair(T first, T second) {
        super(first, second);
    }

    @Override
    public String toString() {
        // Prints "first - second"; a null element prints as "null".
        return first + " - " + second;
    }
}
