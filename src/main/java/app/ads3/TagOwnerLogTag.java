/*
 * Holds a log tag equal to TagOwner's simple class name, computed once when this class loads.
 */
package app.ads3;

public abstract class TagOwnerLogTag {

    public static final String TAG = TagOwner.class.getSimpleName();
}
