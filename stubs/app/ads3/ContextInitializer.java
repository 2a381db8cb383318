// Stand-in for Chartboost's context initializer: keeps the application context once.
package app.ads3;
import android.content.Context;

public class ContextInitializer {
  public static final ContextInitializer instance = new ContextInitializer();
  public Context context;
  public void initialize(Context c) { if (context == null) context = c.getApplicationContext(); }
}
