/*
 * Checks that an IndexedEntry made for a position in CompactMap keeps reading and writing its
 * original key. This holds after earlier keys are removed, after its own key is removed, and after
 * the map moves onto its delegate.
 */
package app.collections;

import static org.junit.Assert.*;

import org.junit.Test;

public class IndexedEntryTest {
    @Test
    public void followsItsKeyThroughMapChanges() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        IndexedEntry b = new IndexedEntry(map, 1), c = new IndexedEntry(map, 2);
        map.remove("a");
        // Removing a shifts c down from index 2, yet the entry still reads c's value.
        assertEquals(3, c.getValue());
        assertEquals(3, c.setValue(30));
        assertEquals(30, map.get("c"));
        map.remove("b");
        // With b removed, setValue returns null and puts b back with the new value.
        assertNull(b.setValue(20));
        assertEquals(20, map.get("b"));
        // keys sharing one hash code move the map onto its delegate
        for (int i = 0; i < 10; i++) map.put(Integer.toBinaryString(i | 16).replace("0", "Aa").replace("1", "BB"), i);
        assertNotNull(map.delegate());
        // Writes through the entry now land in the delegate.
        c.setValue(300);
        assertEquals(300, map.delegate().get("c"));
        assertEquals(300, c.getValue());
    }
}
