/*
 * Holds a static int table that is filled once during class initialization. Each position 0
 * through 10 maps to the number one higher, so switchMap[4] yields 5.
 */
package app.ads3;

import enums.IntEnums;

// Switch map over the 11 unboxed enum ordinals
public abstract class ActionIdMap {
    public static final int[] switchMap;

    static {
        // The length comes from IntEnums.values(11). Entries past index 10 stay 0, and a shorter
        // array would make a later store throw ArrayIndexOutOfBoundsException, which the catch
        // clauses do not handle.
        int[] array = new int[IntEnums.values(11).length];
        switchMap = array;
        try {
            // Each store has its own try block, so a NoSuchFieldError raised in one step is
            // swallowed and the remaining stores still run.
            array[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array = ActionIdMap.switchMap;
            array[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array = ActionIdMap.switchMap;
            array[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            array = ActionIdMap.switchMap;
            array[3] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            array = ActionIdMap.switchMap;
            array[4] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            array = ActionIdMap.switchMap;
            array[5] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            array = ActionIdMap.switchMap;
            array[6] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            array = ActionIdMap.switchMap;
            array[7] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            array = ActionIdMap.switchMap;
            array[8] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        try {
            array = ActionIdMap.switchMap;
            array[9] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
        try {
            array = ActionIdMap.switchMap;
            array[10] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError11) {}
    }
}
