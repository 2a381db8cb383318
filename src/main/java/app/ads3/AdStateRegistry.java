/*
 * Bundles eight collections, all created empty in the constructor and exposed as public final
 * fields, with a dirty flag that starts false. Callers change the collections directly, and
 * nothing here synchronizes access.
 */
package app.ads3;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class AdStateRegistry {
    public final HashMap values;
    public final HashMap listeners;
    public final HashMap errors;
    public final HashSet pendingKeys;
    public final HashSet loadedKeys;
    public final HashSet activeKeys;
    public final HashMap sizes;
    /**
     * An entry can disappear once its key has no other strong reference, so a lookup may miss an
     * object that was stored earlier.
     */
    public final WeakHashMap cachedObjects;
    public boolean isDirty;

    public AdStateRegistry() {
        this.values = new HashMap<>();
        this.listeners = new HashMap<>();
        this.errors = new HashMap<>();
        this.pendingKeys = new HashSet<>();
        this.loadedKeys = new HashSet<>();
        this.activeKeys = new HashSet<>();
        this.sizes = new HashMap<>();
        this.cachedObjects = new WeakHashMap<>();
    }
}
