/*
 * Exposes a single public int constant named value that equals 0.
 */
package app.ads3;

public abstract class DefaultValues {
    public static final int value = 0;
}
