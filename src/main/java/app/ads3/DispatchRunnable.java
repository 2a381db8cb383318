/*
 * Runnable that wraps one call to callback.dispatch with the forceDismiss flag fixed at
 * construction, so the call can be handed to an Executor.
 */
package app.ads3;

public final class DispatchRunnable implements Runnable {
    public final DispatchCallback callback;
    public final boolean forceDismiss;

    public DispatchRunnable(DispatchCallback callback, boolean forceDismiss) {
        this.callback = callback;
        this.forceDismiss = forceDismiss;
    }

    @Override
    public void run() {
        callback.dispatch(forceDismiss);
    }
}
