/*
 * Declares one public int constant, value, set to 0.
 */
package app.ads3;

public abstract class LoadDefaults {
    public static final int value = 0;
}
