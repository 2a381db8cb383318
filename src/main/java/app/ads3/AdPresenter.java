/*
 * Contract for an object that shows an ad, attaches it to a container view and binds it to an
 * impression activity. It reports its load, show, completion and clickable state, and takes start,
 * stop, pause, resume, reset, release and destroy calls.
 */
package app.ads3;

import android.view.ViewGroup;

import com.chartboost.sdk.view.CBImpressionActivity;

public interface AdPresenter {
    void pause();

    void setMuted(boolean muted);

    void resume();

    void release();

    boolean isLoaded();

    boolean isShowing();

    void onStart();

    boolean isClickable();

    ViewGroup getContainer();

    boolean isCompleted();

    void onStop();

    void attachTo(ViewGroup container);

    /**
     * Binds the impression activity together with an int value that the implementation interprets.
     */
    void bindActivity(int i, CBImpressionActivity activity);

    void setCallback(callbacks.AdCallback callback);

    void dismiss();

    void destroy();

    void reset();

    void onBackPressed();
}
