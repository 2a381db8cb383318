// Stand-in for Chartboost's context registry: keeps the application context.
package app.ads3;
public class ContextRegistry { public static final ContextRegistry shared = new ContextRegistry(); public android.content.Context context; public void register(android.content.Context c) { context = c.getApplicationContext(); } }
