/*
 * ZERO is set to 0 in a static block, so it is not a compile-time constant and is read from this
 * class at run time.
 */
package app.ads3;

public abstract class ZeroIntValue {

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
