/*
 * Map entry for one key of a CompactMap that caches the key's slot. Reads and writes go to the
 * map's delegate when it has one, otherwise to the value array at that slot, after updateIndex
 * re-checks the slot and searches again if the key moved.
 */
package app.collections;

import java.util.Map;

import checks.ObjectChecks;

public final class IndexedEntry extends BaseEntry {
    public final Object key;
    public int index;
    public final CompactMap map;

    public IndexedEntry(CompactMap map, int index) {
        this.map = map;
        Object absent = CompactMap.ABSENT;
        // The key is taken once here, so the entry keeps naming it after the map changes.
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // looks the key up again when the cached slot no longer holds it
    public final void updateIndex() {
        int size = this.index;
        // -1 means missing; an index past size or a slot now holding another key means the cache
        // is stale.
        if (size == -1 || size >= this.map.size() || !ObjectChecks.areEqual(this.key, this.map.keyArray()[this.index])) {
            Object absent = CompactMap.ABSENT;
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.map.valueArray()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        updateIndex();
        int i = this.index;
        // A missing key is put back into the map, and no previous value is reported.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object[] values = this.map.valueArray();
        Object previous = values[this.index];
        values[i] = obj;
        return previous;
    }
}
