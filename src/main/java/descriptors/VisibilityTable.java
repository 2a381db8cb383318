/*
 * Builds a static map from visibility singletons to comparison ranks, filled once when the class
 * initializes.
 */
package descriptors;

import maps.MapBuilder;
import util.MapUtils;

/**
 * A table containing the visibilities and their comparing priorities.
 */
public abstract class VisibilityTable {
   public static final MapBuilder PRIORITIES;

    static  {
        MapBuilder priorities = new MapBuilder();
        // Equal numbers mean equal rank: private-to-this and private are 0, internal and protected
        // 1, public 2. Local, inherited, invisible-fake and unknown get no entry. The keys are the
        // shared INSTANCE objects.
        priorities.put(PrivateToThisVisibility.INSTANCE, 0);
        priorities.put(PrivateVisibility.INSTANCE, 0);
        priorities.put(InternalVisibility.INSTANCE, 1);
        priorities.put(ProtectedVisibility.INSTANCE, 1);
        priorities.put(PublicVisibility.INSTANCE, 2);
        PRIORITIES = MapUtils.build(priorities);
    }
}
