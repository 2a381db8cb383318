// Stand-in for Guava's Multiset: only the distinct-element view.
package app.collections;

import java.util.Collection;
import java.util.Set;

public interface CountingSet extends Collection {
    Set distinctElements();
}
