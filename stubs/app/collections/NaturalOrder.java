// Stand-in for Guava's NaturalOrdering: compares Comparables by compareTo.
package app.collections;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
