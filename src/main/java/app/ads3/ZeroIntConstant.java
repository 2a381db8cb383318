/*
 * ZERO is assigned 0 in a static block rather than at its declaration, so it is not a compile-time
 * constant and callers read the field at run time.
 */
package app.ads3;

public abstract class ZeroIntConstant {

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
