// Stand-in for Chartboost's UI poster: posts to the main looper.
package app.ads3;
import android.os.Handler;
import android.os.Looper;

public class UiPoster {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public boolean post(Runnable r) { return handler.post(r); }
}
