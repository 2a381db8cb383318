// Stand-in for Chartboost's ad presenter: holds the container and its state, plays nothing.
package app.ads3;
import android.view.ViewGroup;

public class DefaultAdPresenter implements AdPresenter {
  boolean loaded, showing, completed;
  ViewGroup container;
  public DefaultAdPresenter(Object appContext, Object webViewProvider, Object lifecycleFactory, Object eventHandler, queue.ComponentQueue queue, Object adTrackerAdapter, Object requestBuilder, java.util.concurrent.ScheduledExecutorService executor) {}
  public void pause() {}
  public void setMuted(boolean muted) {}
  public void resume() {}
  public void release() { reset(); }
  public boolean isLoaded() { return loaded; }
  public boolean isShowing() { return showing; }
  public void onStart() {}
  public boolean isClickable() { return showing; }
  public ViewGroup getContainer() { return container; }
  public boolean isCompleted() { return completed; }
  public void onStop() {}
  public void attachTo(ViewGroup c) { container = c; showing = true; }
  public void bindActivity(int i, com.chartboost.sdk.view.CBImpressionActivity activity) {}
  public void setCallback(callbacks.AdCallback callback) {}
  public void dismiss() { showing = false; }
  public void destroy() { reset(); }
  public void reset() { container = null; showing = false; }
  public void onBackPressed() { dismiss(); }
}
