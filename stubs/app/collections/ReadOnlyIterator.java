// Stand-in for Guava's UnmodifiableListIterator: a ListIterator that refuses changes.
package app.collections;

import java.util.ListIterator;

public abstract class ReadOnlyIterator implements ListIterator {
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
