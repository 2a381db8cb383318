/*
 * Assigning ZERO in a static block keeps it from being a compile-time constant, so uses load the
 * field instead of inlining 0.
 */
package app.ads3;

public abstract class ZeroIntDefault {

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
