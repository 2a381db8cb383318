// Stand-in for an SDK debug logger.
package app.ads3;
public class EmomLogger { public static void d(String msg) { android.util.Log.d("EMOM", msg); } }
