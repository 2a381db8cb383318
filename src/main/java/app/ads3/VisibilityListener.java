/*
 * Callback that receives true when the app becomes visible and false when it is hidden.
 */
package app.ads3;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
