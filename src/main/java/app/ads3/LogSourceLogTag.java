/*
 * Holds a log tag equal to LogSource's simple class name, computed once when this class loads.
 */
package app.ads3;

public abstract class LogSourceLogTag {

    public static final String TAG = LogSource.class.getSimpleName();
}
