// Stand-in for Guava's ImmutableSortedSet: the NavigableSet base of ArraySortedSet.
package app.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class BaseSortedSet extends AbstractSet implements NavigableSet {
    public final Comparator comparator;

    protected BaseSortedSet(Comparator comparator) {
        this.comparator = comparator;
    }

    public static ArraySortedSet emptySet(Comparator c) {
        return NaturalOrder.INSTANCE.equals(c) ? ArraySortedSet.EMPTY : new ArraySortedSet(ArrayElementList.EMPTY, c);
    }

    public abstract ElementList asList();
    public abstract int copyInto(Object[] dst, int offset);
    public abstract Object[] internalArray();
    public abstract int getOffset();
    public abstract int getEndOffset();
    public abstract boolean isPartialView();
    public abstract ReadOnlyIterator elementIterator();

    public Comparator comparator() {
        return comparator;
    }

    public Iterator iterator() {
        return elementIterator();
    }

    public Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    public Object pollLast() {
        throw new UnsupportedOperationException();
    }

    public NavigableSet descendingSet() {
        return new ArraySortedSet(asList().reverse(), Collections.reverseOrder(comparator));
    }

    /**
     * Here headSet and tailSet take a null bound without a check, while Guava's ImmutableSortedSet
     * throws NullPointerException.
     */
    public NavigableSet headSet(Object to, boolean inclusive) {
        ArraySortedSet s = (ArraySortedSet) this;
        return s.subSet(0, s.upperBoundIndex(to, inclusive));
    }

    public NavigableSet tailSet(Object from, boolean inclusive) {
        ArraySortedSet s = (ArraySortedSet) this;
        return s.subSet(s.lowerBoundIndex(from, inclusive), size());
    }

    /**
     * Guava throws IllegalArgumentException when from sorts after to; this stub makes no such
     * check.
     */
    public NavigableSet subSet(Object from, boolean fromInclusive, Object to, boolean toInclusive) {
        return tailSet(from, fromInclusive).headSet(to, toInclusive);
    }

    public SortedSet subSet(Object from, Object to) {
        return subSet(from, true, to, false);
    }

    public SortedSet headSet(Object to) {
        return headSet(to, false);
    }

    public SortedSet tailSet(Object from) {
        return tailSet(from, true);
    }
}
