/*
 * Exercises ArraySortedSet over the sorted elements 2, 4 and 6 in natural order, covering
 * membership, navigation methods, index-based subsets and descending iteration.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ArraySortedSetTest {
    @Test
    public void searchesInComparatorOrder() {
        ArraySortedSet s = new ArraySortedSet(new ArrayElementList(new Object[] {2, 4, 6}), NaturalOrder.INSTANCE);
        assertTrue(s.contains(4));
        // A missing value, null, and a value of another type all report false instead of throwing.
        assertFalse(s.contains(5) || s.contains(null) || s.contains("x"));
        // containsAll is checked with both a sorted set and an unsorted list.
        assertTrue(s.containsAll(new TreeSet<>(List.of(2, 6))) && s.containsAll(List.of(6, 2)));
        assertFalse(s.containsAll(new TreeSet<>(List.of(2, 5))) || s.containsAll(List.of(6, 3)));
        // ceiling(5) is 6, floor(5) is 4, higher(2) is 4, lower(4) is 2, ceiling(4) is 4 because
        // ceiling includes an equal element, then first 2 and last 6.
        assertEquals(List.of(6, 4, 4, 2, 4, 2, 6),
                Arrays.asList(s.ceiling(5), s.floor(5), s.higher(2), s.lower(4), s.ceiling(4), s.first(), s.last()));
        assertNull(s.higher(6));
        assertNull(s.lower(2));
        // subSet takes indices: 0 to 3 returns the set itself, 1 to 2 holds just 4, and an
        // inverted range gives the shared EMPTY.
        assertSame(s, s.subSet(0, 3));
        assertEquals(List.of(4), new ArrayList<>(s.subSet(1, 2)));
        assertSame(ArraySortedSet.EMPTY, s.subSet(2, 1));
        assertTrue(ArraySortedSet.EMPTY.isEmpty());
        List<Object> down = new ArrayList<>();
        s.descendingIterator().forEachRemaining(down::add);
        assertEquals(List.of(6, 4, 2), down);
    }
}
