// Stand-in for Chartboost's crash handler: hands on to the previous handler.
package app.ads3;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
  final Thread.UncaughtExceptionHandler prev;
  public CrashHandler(Thread.UncaughtExceptionHandler prev) { this.prev = prev; }
  public void uncaughtException(Thread t, Throwable e) { if (prev != null) prev.uncaughtException(t, e); }
}
