// Stand-in for OMID's TreeWalker: polls every 200 ms on the main looper while started (the walk itself is left out).
package app.ads3;
import android.os.Handler;
import android.os.Looper;

public class PollingScheduler {
  public static final PollingScheduler instance = new PollingScheduler();
  public static Handler handler;
  public static final Runnable pollRunnable = new Runnable() { public void run() { if (handler != null) handler.postDelayed(this, 200); } };
  public static void start() {
    if (handler == null) { handler = new Handler(Looper.getMainLooper()); handler.post(pollRunnable); }
  }
}
