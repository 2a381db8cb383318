/*
 * Gives a log tag set to SessionTracker's simple class name at class initialization.
 */
package app.ads3;

public abstract class SessionTrackerLogTag {
    public static final String TAG = SessionTracker.class.getSimpleName();
}
