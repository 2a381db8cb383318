// Stand-in for a null-safe equality helper of the collection internals.
package checks;

public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
