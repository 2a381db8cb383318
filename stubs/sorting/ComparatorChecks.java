// Stand-in for Guava's SortedIterables: whether a collection is sorted by a given comparator.
package sorting;

import app.collections.NaturalOrder;
import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorChecks {
    public static boolean hasSameComparator(Iterable elements, Comparator comparator) {
        // Guava also matches its SortedIterable types; here only a SortedSet can.
        if (!(elements instanceof SortedSet)) return false;
        Comparator other = ((SortedSet) elements).comparator();
        return comparator.equals(other == null ? NaturalOrder.INSTANCE : other);
    }
}
