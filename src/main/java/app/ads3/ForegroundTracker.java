package app.ads3;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether the app is visible by watching activity start and stop events.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * When false, foreground state is still tracked, but nobody is notified.
     */
    public boolean enabled;

    // Used to keep track of last known value, so we can avoid posting the same state multiple times.
    public boolean inForeground;

    // Notified of visibility changes when set.
    public VisibilityListener listener;

    /**
     * Called on each visibility change while enabled. Subclasses may override it.
     */
    public void notifyVisibilityChanged(boolean visible) {
    }

    /**
     * When this returns true, stopping an activity still leaves the app counted as visible.
     */
    public boolean isBackgrounded() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first start after being hidden notifies; later starts while visible are
        // ignored.
        if (!inForeground) {
            inForeground = true;
            if (enabled) {
                notifyVisibilityChanged(true);
                if (listener != null) {
                    listener.onVisibilityChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Asks the system whether this process still has foreground importance. A stop while
        // another of its activities is showing leaves the app visible.
        ActivityManager.RunningAppProcessInfo myProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcessInfo);
        boolean visible = myProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isBackgrounded();
        // Notifies only on an actual change, so repeated stops with the same result send nothing.
        if (inForeground != visible) {
            inForeground = visible;
            if (enabled) {
                notifyVisibilityChanged(visible);
                if (listener != null) {
                    listener.onVisibilityChanged(visible);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
