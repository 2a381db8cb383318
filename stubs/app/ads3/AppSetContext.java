// Stand-in for Chartboost's AppSet id holder: only the members this project calls.
package app.ads3;
import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;

public class AppSetContext {
  public Context context;
  public Object settings, job;
  public String appSetId;
  public int scope;
  public final Lazy<AtomicReference<Object>> idState = LazyKt.lazy(AtomicReference::new);
  public Object fetchAppSetId(Context c) { return appSetId; }
}
