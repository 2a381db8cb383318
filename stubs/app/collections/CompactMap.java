// Stand-in for Guava's CompactHashMap: keys and values in arrays, handed to a LinkedHashMap delegate once too many keys share a hash.
package app.collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public class CompactMap extends AbstractMap {
    public static final Object ABSENT = new Object();
    private Object[] keys = new Object[2];
    private Object[] values = new Object[2];
    private int count;
    private Map delegate;

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public Map delegate() {
        return delegate;
    }

    /**
     * Finds a key by scanning every stored key, while Guava's CompactHashMap looks it up in a hash
     * table.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) if (Objects.equals(keys[i], key)) return i;
        return -1;
    }

    public Object put(Object key, Object value) {
        if (delegate != null) return delegate.put(key, value);
        int i = indexOf(key), sameHash = 0;
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        for (int j = 0; j < count; j++) {
            if (Objects.hashCode(keys[j]) == Objects.hashCode(key) && ++sameHash >= 9) {
                delegate = new LinkedHashMap(this);
                return delegate.put(key, value);
            }
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count++] = value;
        return null;
    }

    public Set entrySet() {
        if (delegate != null) return delegate.entrySet();
        return new AbstractSet() {
            public int size() {
                return count;
            }

            public Iterator iterator() {
                // Changes made to the map outside this iterator go unnoticed, while Guava's
                // iterator throws ConcurrentModificationException.
                return new Iterator() {
                    int next, last = -1;

                    public boolean hasNext() {
                        return next < count;
                    }

                    public Object next() {
                        if (next >= count) throw new NoSuchElementException();
                        return new IndexedEntry(CompactMap.this, last = next++);
                    }

                    public void remove() {
                        if (last < 0) throw new IllegalStateException();
                        count--;
                        keys[last] = keys[count];
                        values[last] = values[count];
                        keys[count] = values[count] = null;
                        next = last;
                        last = -1;
                    }
                };
            }
        };
    }
}
