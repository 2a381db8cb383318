// Stand-in for Guava's AbstractMapEntry: equals, hashCode and toString by the Map.Entry contract.
package app.collections;

import java.util.Map;
import java.util.Objects;

public abstract class BaseEntry implements Map.Entry {
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) o).getKey())
                && Objects.equals(getValue(), ((Map.Entry) o).getValue());
    }

    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
