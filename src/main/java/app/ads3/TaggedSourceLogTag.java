/*
 * Holds a log tag equal to TaggedSource's simple class name, computed once when this class loads.
 */
package app.ads3;

public abstract class TaggedSourceLogTag {

    public static final String TAG = TaggedSource.class.getSimpleName();
}
