// Stand-in for Chartboost's SDK-started state: started once the SDK start has initialized it.
package session;

public class SessionState {
  public static boolean isStarted() { app.ads3.ChartboostApi api = app.ads3.ChartboostApi.shared; return api != null && api.initializer.isInitialized; }
}
