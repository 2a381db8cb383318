// Stand-in for OMID's WebView bridge: calls omidBridge.<method>(args) in the target WebView on the main looper.
package androidx.work;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class c0_2 {
  public static final c0_2 b = new c0_2();
  public void G(Object target, String method, String... args) {
    if (!(target instanceof WebView)) return;
    StringBuilder s = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
    for (int i = 0; i < args.length; i++) {
      String a = args[i];
      s.append(i > 0 ? "," : "").append(a != null && a.startsWith("{") ? a : "\"" + a + "\"");
    }
    String js = s.append(")}").toString();
    new Handler(Looper.getMainLooper()).post(() -> ((WebView) target).evaluateJavascript(js, null));
  }
}
