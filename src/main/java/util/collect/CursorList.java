package util.collect;

import java.util.ArrayList;

/**
 * A class that represents a clean
 * iteration of a list.
 * <p>
 * CursorList&lt;SomeClass&gt; itt = new CursorList&lt;&gt;();
 * <p>
 * while (itt.hasNext()){
 * SomeClass x = itt.current();
 * itt.advance();
 * }
 *
 * @param <T> value type
 */
public class CursorList<T> {

    public ArrayList<T> items = new ArrayList<>();
    public int cursor;

    public void add(T t) {
        items.add(t);
    }

    public boolean hasNext() {
        return cursor < items.size();
    }

    /**
     * Throws IndexOutOfBoundsException whenever hasNext() is false.
     */
    public T current() {
        return items.get(cursor);
    }

    public void advance() {
        cursor++;
    }

    /**
     * Remove the specified object from the list
     * <p>
     * 1.) If the list does not contain the object it will return false
     * 2.) If the object's index is at or before the cursor position,
     * the cursor is decremented before the object is removed.
     *
     * @return whether the object was removed
     */
    public boolean remove(T t) {
        // Matching uses equals and targets the first equal element.
        if (items.contains(t) == false) return false;
        int targetIndex = items.indexOf(t);
        if (targetIndex < 0) return false;
        if (targetIndex <= cursor) cursor--;
        items.remove(t);
        return true;
    }

    /**
     * The cursor drops by one, so the next advance() reaches the item that moved into the removed
     * slot; current() throws until then, for example at cursor -1.
     */
    public boolean removeCurrent() {
        return remove(current());
    }

    public void rewind() {
        cursor = 0;
    }
}
