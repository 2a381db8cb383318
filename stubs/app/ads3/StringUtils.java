// Stand-in for an SDK's error logger.
package app.ads3;
import android.util.Log;

public class StringUtils {
  public static void logError(String msg) { Log.e("Chartboost", msg); }
  public static void logError(String msg, Exception e) { Log.e("Chartboost", msg, e); }
}
