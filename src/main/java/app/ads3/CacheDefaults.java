/*
 * Holds one public int constant, value, fixed at 0.
 */
package app.ads3;

public abstract class CacheDefaults {
    public static final int value = 0;
}
