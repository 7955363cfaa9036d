/*
 * A growable list over a libGDX Array with chainable edits, filter and map helpers, cyclic and
 * random access, and a deck that deals items in shuffled rounds. Membership tests, indexOf and
 * remove compare by identity, while removeEqual uses equals. The three nested iterators advance
 * their index inside hasNext and read it in next, so hasNext must be called once before each next,
 * as a for-each loop does. zip and zipWith pair two lists of equal length through ZipIterator,
 * yielding IndexedPair values.
 */
package util.collect;

import app.core.ActorStyles;
import app.core.Debug;
import app.util.bind.Filter;
import app.func.map.Mapper;
import app.util.MathUtils;
import app.util.RandomUtils;
import app.core.GameBase;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

public class ObjectList<T> extends GameBase implements Iterable<T> {

    public Array<T> items;
    /**
     * Shuffled copy consumed by drawCard; it is built from the list on the first draw and again
     * whenever it empties.
     */
    public ObjectList<T> deck;

    //CONSTRUCTORS

    public ObjectList() {
        items = new Array<>();
    }

    /**
     * A null source gives an empty list; otherwise the element references are copied into a new
     * Array, so later adds or removals on either list do not affect the other.
     */
    public ObjectList(ObjectList a) {
        if (a != null) this.items = new Array<>(a.items);
        else this.items = new Array<>();
    }

    public ObjectList(T... args) {
        this.items = new Array<>(args);
    }

    /**
     * The size check happens when iteration starts, not here, and throws if the two lists differ
     * in length.
     */
    public static <A, B> Iterable<IndexedPair<A, B>> zip(ObjectList<A> a, ObjectList<B> b) {
        return new Iterable<IndexedPair<A, B>>() {
            @Override
            public Iterator<IndexedPair<A, B>> iterator() {
                return new ZipIterator<A, B>(a, b);
            }
        };
    }

    public void clear() {
        items.clear();
    }

    /**
     * Clears the list and adds the given values.
     */
    public void replaceAll(T... values) {
        clear();
        addAll(values);
    }

    /**
     * Every filter must accept the item; with no filters this returns true.
     */
    public final boolean passesAll(T i, Filter<T>... filters) {
        for (Filter<T> f : filters) {
            if (f.rejects(i)) return false;
        }
        return true;
    }

    public boolean contains(T element) {
        return items.contains(element, true);
    }

    public ObjectList<T> copy() {
        return new ObjectList<>(this);
    }

    public final int passesFilters(T i, Filter<T>... filters) {
        return passesAll(i, filters) ? 1 : 0;
    }

    public int countPassing(Filter<T>... filters) {
        int c = 0;
        for (var i : this) {
            c += passesFilters(i, filters);
        }
        return c;
    }

    /**
     * Appends items from the start by position modulo the original size until the list reaches
     * size; [a,b,c] filled to 5 becomes [a,b,c,a,b]. A size at or below the current one changes
     * nothing.
     */
    public ObjectList<T> fillRepeating(int size) {
        int i = this.size();
        int j = i;
        while (i < size) {
            this.add(get(MathUtils.intMod(i, j)));
            i++;
        }
        return this;
    }

    public boolean anyMatches(Filter<T> filter) {
        for (T item : this) {
            if (filter.test(item)) return true;
        }
        return false;
    }

    public int indexOf(T t) {
        return items.indexOf(t, true);
    }

    public T first() {
        return get(0);
    }

    public ObjectList<T> filter(Filter<T>... filters) {
        ObjectList<T> l = new ObjectList();
        for (T t : this) {
            if (passesAll(t, filters)) l.add(t);
        }
        return l;
    }

    public T get(int i) {
        return items.get(i);
    }

    /**
     * Wraps the index into range by adding or subtracting the size; with size 3, -1 gives index 2
     * and 7 gives index 1.
     */
    public T getCyclic(int i) {
        if (this.size() == 0) throw new RuntimeException("GetRepeat(int i): Size() == 0");
        while (i < 0) i += this.size();
        while (i >= this.size()) i -= this.size();
        return get(i);
    }

    /**
     * An element not in the list is logged as a warning and reported as not last.
     */
    public boolean isLast(T i) {
        if (contains(i)) return this.indexOf(i) == size() - 1;
        else {
            Debug.log(ActorStyles.warning.translate("Error: Element " + i.getClass().getSimpleName() + ": " + i.toString() + " is not in the list."), 1);
            return false;
        }
    }

    public T last() {
        return get(size() - 1);
    }

    public ObjectList<T> truncate(int maxSize) {
        if (size() > maxSize) {
            setSize(maxSize);
        }
        return this;
    }

    /**
     * Leaves this list untouched; growing shuffles the copy and then repeats that shuffled order,
     * while shrinking keeps the first size items of the shuffled copy.
     */
    public ObjectList<T> resizedShuffledCopy(int size) {
        if (size > size()) {
            ObjectList<T> a = copy();
            a.shuffle();
            a.fillRepeating(size);
            return a;
        } else {
            ObjectList<T> a = copy();
            a.shuffle();
            a.setSize(size);
            return a;
        }
    }

    public T randomItem() {
        return items.get(RandomUtils.randomInt(0, size()));
    }

    /**
     * Each call removes one item from deck, so every entry of the list is dealt once per round
     * before a fresh shuffled copy is made; the list itself is not changed, and additions only
     * join at the next refill.
     */
    public T drawCard() {
        if (deck == null || deck.size() == 0) {
            ObjectList<T> l = copy();
            l.shuffle();
            deck = l;
        }
        return deck.removeRandom();
    }

    public T removeAt(int index) {
        return items.removeIndex(index);
    }

    public boolean remove(T a) {
        return items.removeValue(a, true);
    }

    //a shorthand for removing a value
    //that returns this list.
    public ObjectList<T> withoutItem(T t) {
        this.remove(t);
        return this;
    }

    /**
     * Unlike remove, this matches the first element that is equal by equals rather than by
     * identity.
     */
    public boolean removeEqual(T t) {
        return items.removeValue(t, false);
    }

    public T removeFirst() {
        return removeAt(0);
    }

    public ObjectList<T> dropFirst() {
        removeAt(0);
        return this;

    }

    public T removeLast() {
        return removeAt(size() - 1);
    }

    public T removeRandom() {
        return removeAt(RandomUtils.randomInt(0, size()));
    }

    public ObjectList<T> reverse() {
        items.reverse();
        return this;
    }

    public T second() {
        return get(1);
    }

    public T set(int index, T value) {
        items.set(index, value);
        return value;
    }

    /**
     * Goes through removeLast, so an empty list throws instead of just adding.
     */
    public void replaceLast(T t) {
        removeLast();
        add(t);
    }

    /**
     * libGDX Array.setSize pads with nulls when growing and drops trailing items when shrinking.
     */
    public ObjectList<T> setSize(int size) {
        items.setSize(size);
        return this;
    }

    public ObjectList<T> shuffle() {
        items.shuffle();
        return this;
    }

    @Override
    public Iterator<T> iterator() {
        return new ElementIterator<>(this);
    }

    public int size() {
        return items.size;
    }

    public ObjectList<T> sortInPlace(Comparator<? super T> c) {
        items.sort(c);
        return this;
    }

    /**
     * Sorts a copy and then makes it this list's items, so this list itself ends up sorted; if the
     * comparator throws, the error is logged and the old order stays.
     */
    public ObjectList<T> sorted(Comparator<? super T> c) {
        Array sorted = new Array<>(this.items);
        try {
            sorted.sort(c);
            this.items = sorted;
        } catch (Exception e) {
            GameBase.logCrash("Sorting Error: MyList.Print(): " + this.toString());
            GameBase.logException(new RuntimeException("Sorting Error!", e));
        }
        return this;
    }

    /**
     * Maps element by element, can
     * change T to a different type.
     */
    public <A> ObjectList<A> map(Mapper<A, T> f) {
        ObjectList<A> a = new ObjectList<>();
        for (T i : this) {
            a.add(f.apply(i));
        }
        return a;
    }

    public T firstOrNull() {
        return size() > 0 ? first() : null;
    }

    public T lastOrNull() {
        return size() > 0 ? last() : null;
    }

    public Iterable<IndexedValue<T>> indexed() {
        return new Iterable<IndexedValue<T>>() {
            @Override
            public Iterator<IndexedValue<T>> iterator() {
                return new IndexedIterator<>(ObjectList.this);
            }
        };
    }

    public <B> Iterable<IndexedPair<T, B>> zipWith(ObjectList<B> b) {
        return zip(this, b);
    }

    //Debug Methods
    public final String itemsString() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            s.append(get(i) + ((i == size() - 1) ? "" : ","));
        }
        return s.toString();
    }

    /**
     * Names the first element's class, so mixed lists show only that one type.
     */
    public final String header() {
        String x = "PrintList, Size: " + items.size + ": ";
        x += firstOrNull() != null ? (firstOrNull().getClass().getSimpleName() + ": ") : "";
        return x;
    }

    @Override
    public String toString() {
        return header() + itemsString();
    }

    public ObjectList<T> addAll(T... args) {
        for (T arg : args) {
            add(arg);
        }
        return this;
    }

    public T add(T elem) {
        items.add(elem);
        return elem;
    }

    /**
     * Pairs the two lists position by position; index starts at -1 and the first hasNext moves it
     * to 0.
     */
    public static class ZipIterator<A, B> implements Iterator<IndexedPair<A, B>> {
        public ObjectList<A> a;
        public ObjectList<B> b;
        public int index = -1;

        public ZipIterator(ObjectList<A> a, ObjectList<B> b) {
            this.a = a;
            this.b = b;
            if (a.size() != b.size()) throw new RuntimeException("a.size != b.size");
        }

        @Override
        public IndexedPair<A, B> next() {
            int i = index;
            return new IndexedPair<>(i, a.get(i), b.get(index), a.size());
        }

        @Override
        public boolean hasNext() {
            index++;
            return index < a.size();
        }
    }

    public static class IndexedIterator<T> implements Iterator<IndexedValue<T>> {
        public ObjectList<T> list;
        public int index = -1;

        public IndexedIterator(ObjectList list) {
            this.list = list;
        }

        @Override
        public IndexedValue<T> next() {
            int i = index;
            return new IndexedValue<>(i, list.get(i), list.size());
        }

        @Override
        public boolean hasNext() {
            index++;
            return index < list.size();
        }
    }

    /**
     * Backs the for-each loops in this class; the list is read by position on each next, and
     * remove is not supported.
     */
    public static class ElementIterator<T> implements Iterator<T> {

        public ObjectList<T> list;
        public int index = -1;

        public ElementIterator(ObjectList list) {
            this.list = list;
        }

        @Override
        public boolean hasNext() {
            index++;
            return index < list.size();
        }

        @Override
        public T next() {
            return list.get(index);
        }
    }

}
