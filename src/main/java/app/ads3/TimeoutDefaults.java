/*
 * Defines one public int constant, value, whose setting is 0.
 */
package app.ads3;

public abstract class TimeoutDefaults {
    public static final int value = 0;
}
