/*
 * Provides a log tag taken from ConfigLoader's simple class name when this class initializes.
 */
package app.ads3;

public abstract class ConfigLoaderLogTag {
    public static final String TAG = ConfigLoader.class.getSimpleName();
}
