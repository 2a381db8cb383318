/*
 * Holds one shared NoOpHandler, created once at class initialization.
 */
package app.descriptors;

public final class Holder {
    public static final NoOpHandler DEFAULT;

    static {
        NoOpHandler handler = new NoOpHandler();
        DEFAULT = handler;
    }
}
