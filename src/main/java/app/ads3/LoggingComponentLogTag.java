/*
 * Holds a log tag equal to LoggingComponent's simple class name, computed once when this class
 * loads.
 */
package app.ads3;

public abstract class LoggingComponentLogTag {

    public static final String TAG = LoggingComponent.class.getSimpleName();
}
