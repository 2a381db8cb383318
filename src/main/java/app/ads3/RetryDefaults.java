/*
 * Contains a single public int constant, value, which is 0.
 */
package app.ads3;

public abstract class RetryDefaults {
    public static final int value = 0;
}
