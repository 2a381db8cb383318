/*
 * Holds a log tag equal to HtmlAdSession's simple class name, computed once when this class loads.
 */
package app.ads3;

public abstract class HtmlAdSessionLogTag {

    public static final String TAG = HtmlAdSession.class.getSimpleName();
}
