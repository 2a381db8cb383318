/*
 * Supplies a log tag equal to MediaCache's simple class name, computed once when this class loads.
 */
package app.ads3;

public abstract class MediaCacheLogTag {
    public static final String TAG = MediaCache.class.getSimpleName();
}
