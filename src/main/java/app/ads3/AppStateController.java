/*
 * Singleton that turns app visibility changes into starting or stopping the shared
 * PollingScheduler. Becoming visible calls PollingScheduler.start. Becoming hidden cancels the
 * pending poll runnable and clears the scheduler's handler. The two common.Component timers are
 * fixed at construction, while the progress, tracker and listener fields are left for callers to
 * set.
 */
package app.ads3;

import android.os.Handler;

public final class AppStateController implements VisibilityListener {
    public static AppStateController instance = null;
    public final common.Component pollingTimer;
    public final common.Component timeoutTimer;
    public float progress = 0.0f;
    public SessionRegistry visibilityTracker;
    public AppStateListener appStateListener;

    public AppStateController(common.Component pollingTimer, common.Component timeoutTimer) {
        this.pollingTimer = pollingTimer;
        this.timeoutTimer = timeoutTimer;
    }

    /**
     * Builds the instance with two fresh components on the first call, then returns that same
     * instance on every later call.
     */
    public static AppStateController getInstance() {
        if (instance == null) {
            common.Component timeoutTimer = new common.Component(16);
            common.Component pollingTimer = new common.Component(9);
            instance = new AppStateController(pollingTimer, timeoutTimer);
        }
        return instance;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Reading the static instance makes a missing scheduler singleton fail at once with a
            // NullPointerException.
            PollingScheduler.instance.getClass();
            PollingScheduler.start();
        } else {
            PollingScheduler.instance.getClass();
            Handler handler = PollingScheduler.handler;
            // A second hide event finds the handler already null and does nothing, so stopping
            // twice is harmless.
            if (handler != null) {
                handler.removeCallbacks(PollingScheduler.pollRunnable);
                PollingScheduler.handler = null;
            }
        }
    }
}
