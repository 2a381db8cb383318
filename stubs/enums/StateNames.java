// Stand-in for WorkManager's unboxed state-name helper: the name of a WorkInfo.State ordinal.
package enums;

public final class StateNames {
    public static String nameOf(int state) {
        return androidx.work.WorkInfo.State.values()[state].name();
    }
}
