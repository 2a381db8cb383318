// Stand-in for Guava's ImmutableList: a read-only random-access list with sub-list and reverse views.
package app.collections;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ElementList extends AbstractList implements RandomAccess {
    public static final ElementListIterator EMPTY_ITERATOR = new ElementListIterator(new ArrayElementList(new Object[0]), 0);

    public int copyInto(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) dst[offset + i] = get(i);
        return offset + size();
    }

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartialView() {
        return true;
    }

    @Override
    public ReadOnlyIterator listIterator(int index) {
        return new ElementListIterator(this, index);
    }

    /**
     * Wraps even a list of at most one element, which Guava's reverse returns as it is.
     */
    public ElementList reverse() {
        ElementList forward = this;
        return new ElementList() {
            public int size() {
                return forward.size();
            }

            public Object get(int i) {
                return forward.get(size() - 1 - Objects.checkIndex(i, size()));
            }

            public ElementList reverse() {
                return forward;
            }
        };
    }

    /**
     * Always wraps, while Guava returns the list itself for the full range and the empty list for
     * an empty one.
     */
    @Override
    public ElementList subList(int from, int to) {
        Objects.checkFromToIndex(from, to, size());
        ElementList parent = this;
        return new ElementList() {
            public int size() {
                return to - from;
            }

            public Object get(int i) {
                return parent.get(from + Objects.checkIndex(i, size()));
            }

            public Object[] internalArray() {
                return parent.internalArray();
            }

            public int getOffset() {
                return parent.getOffset() + from;
            }

            public int getEndOffset() {
                return parent.getOffset() + to;
            }
        };
    }
}
