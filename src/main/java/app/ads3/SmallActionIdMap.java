/*
 * Static table filled once at class initialization that maps positions 0, 1 and 2 to 1, 2 and 3.
 * Its length comes from IntEnums.values(3).
 */
package app.ads3;

import enums.IntEnums;

// Switch map over the 3 unboxed enum ordinals
public abstract class SmallActionIdMap {
    public static final int[] switchMap;

    static {
        int[] array = new int[IntEnums.values(3).length];
        switchMap = array;
        try {
            // Each store is wrapped separately, so a NoSuchFieldError in one does not skip the
            // others.
            array[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array = SmallActionIdMap.switchMap;
            array[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array = SmallActionIdMap.switchMap;
            array[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
    }
}
