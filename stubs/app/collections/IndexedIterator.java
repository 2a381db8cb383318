// Stand-in for Guava's AbstractIndexedListIterator: a list iterator over positions 0..size-1.
package app.collections;

import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class IndexedIterator extends ReadOnlyIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        this.size = size;
        this.position = Objects.checkIndex(position, size + 1);
    }

    protected abstract Object get(int i);

    public final boolean hasNext() {
        return position < size;
    }

    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return get(position++);
    }

    public final int nextIndex() {
        return position;
    }

    public final boolean hasPrevious() {
        return position > 0;
    }

    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return get(--position);
    }

    public final int previousIndex() {
        return position - 1;
    }
}
