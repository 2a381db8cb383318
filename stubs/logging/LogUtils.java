// Stand-in for an SDK's error logger.
package logging;
public class LogUtils { public static void error(String tag, String msg, Throwable e) { android.util.Log.e(tag, msg, e); } }
