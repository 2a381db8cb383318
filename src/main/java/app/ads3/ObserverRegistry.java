/*
 * Keeps a fixed width and height together with two insertion-ordered maps and an insertion-ordered
 * id set. All three collections are empty at construction and iterate in the order entries were
 * added.
 */
package app.ads3;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ObserverRegistry {
    public final LinkedHashMap pendingViews;
    public final LinkedHashMap completedViews;
    public final LinkedHashSet seenIds;
    public final int width;
    public final int height;

    public ObserverRegistry(int width, int height) {
        this.width = width;
        this.height = height;
        this.pendingViews = new LinkedHashMap<>();
        this.completedViews = new LinkedHashMap<>();
        this.seenIds = new LinkedHashSet<>();
    }
}
