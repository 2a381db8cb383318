/*
 * Checks that VisibilityTable.PRIORITIES ranks private visibilities 0, internal and protected 1
 * and public 2, gives no rank to the other visibilities, and rejects writes.
 */
package descriptors;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class VisibilityPrioritiesTest {
    @Test
    public void ranksVisibilitiesAndIsReadOnly() {
        Map<Object, Object> p = VisibilityTable.PRIORITIES;
        assertEquals(0, p.get(PrivateToThisVisibility.INSTANCE));
        assertEquals(0, p.get(PrivateVisibility.INSTANCE));
        assertEquals(1, p.get(InternalVisibility.INSTANCE));
        assertEquals(1, p.get(ProtectedVisibility.INSTANCE));
        assertEquals(2, p.get(PublicVisibility.INSTANCE));
        // These four visibilities have no entry, so get returns null rather than a rank.
        for (Visibility v : new Visibility[] {LocalVisibility.INSTANCE, InheritedVisibility.INSTANCE,
                InvisibleFakeVisibility.INSTANCE, UnknownVisibility.INSTANCE}) {
            assertNull(p.get(v));
        }
        // The put must throw, which means callers cannot add or change ranks at run time.
        assertThrows(UnsupportedOperationException.class, () -> p.put(LocalVisibility.INSTANCE, 3));
    }
}
