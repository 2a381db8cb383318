/*
 * Sorted set backed by an ElementList that is already ordered by the set's comparator. Membership
 * uses Collections.binarySearch on that list, and ceiling, floor, higher and lower turn the search
 * result into an index through lowerBoundIndex and upperBoundIndex. Iteration, copying, offsets
 * and partial-view state are passed through to the list, and subSet wraps a sub-list with the same
 * comparator. containsAll and equals walk both sides in step when the other collection reports the
 * same comparator, and otherwise fall back to the base class or to containment.
 */
package app.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import sorting.ComparatorChecks;

public final class ArraySortedSet extends BaseSortedSet {
    /**
     * Shared empty instance with natural ordering, assigned in the static block below.
     */
    public static final ArraySortedSet EMPTY;

    /**
     * Must be sorted by the comparator; every binary search and in-step walk in this class depends
     * on that order.
     */
    public final transient ElementList elements;

    static {
        // reading the field initializes ElementList before the empty set is built
        ElementListIterator emptyIterator = ElementList.EMPTY_ITERATOR;
        EMPTY = new ArraySortedSet(ArrayElementList.EMPTY, NaturalOrder.INSTANCE);
    }

    public ArraySortedSet(ElementList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final ElementList asList() {
        return this.elements;
    }

    @Override
    public final Object ceiling(Object obj) {
        // Inclusive lower bound is the index of obj if present, else its insertion point: for
        // [2,4,6], obj 4 gives 1 (returns 4), obj 5 gives 2 (returns 6), obj 7 gives 3, which
        // equals size, so the result is null.
        int lowerBoundIndex = lowerBoundIndex(obj, true);
        ElementList list = this.elements;
        return lowerBoundIndex == list.size() ? null : list.get(lowerBoundIndex);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        // Null is never contained, and the comparator is never called with it.
        if (obj != null) {
            try {
                // binarySearch is non-negative only on a match; a ClassCastException from
                // comparing an incompatible object means not contained.
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    found = true;
                }
                return found;
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A CountingSet is reduced to its distinct elements before the comparison.
        if (collection instanceof CountingSet) {
            collection = ((CountingSet) collection).distinctElements();
        }
        Comparator comparator = this.comparator;
        // The in-step walk needs the other side sorted by the same comparator; with another order,
        // or at most one element, the base class check is used.
        if (!ComparatorChecks.hasSameComparator(collection, comparator) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        ReadOnlyIterator ownIterator = elementIterator();
        Iterator it = collection.iterator();
        boolean found = false;
        // The other collection has at least two elements here, so an empty set cannot contain it.
        if (!((IndexedIterator) ownIterator).hasNext()) {
            return false;
        }
        Object next = it.next();
        Object next2 = ((IndexedIterator) ownIterator).next();
        try {
            // both sides are sorted by the same comparator, so one forward pass is enough
            while (true) {
                // Below zero advances this set, zero advances the other collection and succeeds
                // once it runs out, above zero means an element was passed over. For [1,3,5]
                // against [3,5]: 1<3 advance, 3==3 take 5, 3<5 advance, 5==5 and the other side is
                // exhausted, so true.
                int compare = comparator.compare(next2, next);
                if (compare < 0) {
                    // Running out of own elements while the other side still has one means that
                    // element is missing.
                    if (!((IndexedIterator) ownIterator).hasNext()) {
                        break;
                    }
                    next2 = ((IndexedIterator) ownIterator).next();
                } else if (compare == 0) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    next = it.next();
                } else if (compare > 0) {
                    break;
                }
            }
        } catch (NullPointerException | ClassCastException unused) {
        }
        // Reached only on a miss or after a NullPointerException or ClassCastException from the
        // comparator; all give false.
        return found;
    }

    @Override
    public final int copyInto(Object[] objArr, int offset) {
        return this.elements.copyInto(objArr, offset);
    }

    @Override
    public final Iterator descendingIterator() {
        // Walks the reversed list from its start, so elements come largest first.
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        ElementList list = this.elements;
        // Equal sizes let the walk below check only that elements match position by position.
        if (list.size() != set.size()) {
            return false;
        }
        // Both sides are empty here, so they are equal whatever their comparators.
        if (isEmpty()) {
            return true;
        }
        Comparator comparator = this.comparator;
        // With the same comparator both sides iterate in the same order, so compare == 0 at every
        // position proves equality; a null element or any mismatch ends with false.
        if (ComparatorChecks.hasSameComparator(set, comparator)) {
            Iterator it = set.iterator();
            try {
                ReadOnlyIterator ownIterator = elementIterator();
                Object next;
                Object next2;
                do {
                    IndexedIterator listIter = (IndexedIterator) ownIterator;
                    if (!listIter.hasNext()) {
                        return true;
                    }
                    next = listIter.next();
                    next2 = it.next();
                } while (next2 != null && comparator.compare(next, next2) == 0);
                return false;
            } catch (ClassCastException | NoSuchElementException unused) {
                // The other iterator ending early or incomparable elements both count as unequal.
                return false;
            }
        }
        // Different comparators: with equal sizes, containing every element of the other set is
        // enough for equality.
        return containsAll(set);
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object floor(Object obj) {
        // Inclusive upper bound is one past the last element not above obj: for [2,4,6], obj 5
        // gives 2-1=1 (returns 4) and obj 1 gives 0-1=-1 (returns null).
        int upperBoundIndex = upperBoundIndex(obj, true) - 1;
        if (upperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(upperBoundIndex);
    }

    @Override
    public final int getOffset() {
        return this.elements.getOffset();
    }

    @Override
    public final Object higher(Object obj) {
        // Exclusive lower bound skips a match: for [2,4,6], obj 4 gives index 2, returning 6.
        int lowerBoundIndex = lowerBoundIndex(obj, false);
        ElementList list = this.elements;
        return lowerBoundIndex == list.size() ? null : list.get(lowerBoundIndex);
    }

    @Override
    public final int getEndOffset() {
        return this.elements.getEndOffset();
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ElementList list = this.elements;
            return list.get(list.size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object lower(Object obj) {
        // Exclusive upper bound stops at a match: for [2,4,6], obj 4 gives 1-1=0, returning 2.
        int upperBoundIndex = upperBoundIndex(obj, false) - 1;
        if (upperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(upperBoundIndex);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    public final ArraySortedSet subSet(int fromIndex, int toIndex) {
        int size = this.elements.size();
        ElementList list = this.elements;
        // The full range returns this same instance.
        if (fromIndex == 0 && toIndex == size) {
            return this;
        }
        Comparator comparator = this.comparator;
        // An empty or inverted range gives the comparator's empty set instead of a sub-list.
        if (fromIndex < toIndex) {
            return new ArraySortedSet(list.subList(fromIndex, toIndex), comparator);
        }
        return BaseSortedSet.emptySet(comparator);
    }

    public final int upperBoundIndex(Object obj, boolean inclusive) {
        // getClass throws NullPointerException for a null obj before any search.
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        if (binarySearch >= 0) {
            // On a match, inclusive moves past the element and exclusive stops at it.
            return inclusive ? binarySearch + 1 : binarySearch;
        }
        // A miss returns -(insertion point) - 1, so the complement recovers the insertion point,
        // the index of the first larger element.
        return ~binarySearch;
    }

    public final int lowerBoundIndex(Object obj, boolean inclusive) {
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        if (binarySearch >= 0) {
            // On a match, inclusive stays at the element and exclusive moves past it.
            return inclusive ? binarySearch : binarySearch + 1;
        }
        return ~binarySearch;
    }
}
