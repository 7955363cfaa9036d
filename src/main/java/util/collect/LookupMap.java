/*
 * Wraps a HashMap with chainable puts, a put that logs instead of overwriting, entry iteration,
 * and a visitor walk that ends early once the visitor sets its stop flag.
 */
package util.collect;

import app.core.Debug;
import app.core.GameBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LookupMap<K, V> extends GameBase implements Iterable<Map.Entry<K, V>> {

    // key -> value
    public HashMap<K, V> map;

    public LookupMap() {
        map = new HashMap<>();
    }

    /**
     * The same as getValue and putValue, under the names HumanPlayer uses.
     */
    public V get(K key) {
        return getValue(key);
    }

    public LookupMap<K, V> put(K key, V value) {
        return putValue(key, value);
    }

    public V getValue(K key) {
        return map.get(key);
    }

    public LookupMap<K, V> putValue(K key, V value) {
        map.put(key, value);
        return this;
    }

    /**
     * On an existing key the old value stays and a message is logged; the call still returns this
     * for chaining.
     */
    public LookupMap<K, V> putUnique(K key, V value) {
        if (!containsKey(key)) putValue(key, value);
        else Debug.log("Already contains " + key, 1);
        return this;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map.entrySet().iterator();
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    /**
     * Entries come in HashMap order; stop is checked after each visit, so the entry that sets it
     * is still fully handled.
     */
    public void forEachEntry(EntryVisitor<K, V> v) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            v.visit(entry.getKey(), entry.getValue());
            if (EntryVisitor.isStopped(v)) {
                break;
            }
        }
    }

    public static abstract class EntryVisitor<X, Y> {
        public boolean stop;

        public abstract void visit(X key, Y value);

        public static boolean isStopped(EntryVisitor f) {
            return f.stop;
        }
    }
}
