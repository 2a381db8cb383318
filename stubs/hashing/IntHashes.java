// Stand-in for WorkManager's unboxed state-hash helper: the hash of a state ordinal.
package hashing;

public final class IntHashes {
    public static int hashOf(int state) {
        return Integer.hashCode(state);
    }
}
