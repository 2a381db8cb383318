// Stand-in for the Chartboost SDK's start-up state (identity, initializer, privacy): no network.
package app.ads3;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.state.StartError;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import u8.StartCallback;

public class ChartboostApi {
  public static ChartboostApi shared;
  public final Context context;
  public final Identity identity;
  public Initializer initializer = new Initializer();
  public ChartboostApi(Context context) { this.context = context; identity = new Identity(context); shared = this; }
  public static class Identity {
    public final Context context;
    public Object cachedIdentity;
    public final Lazy<AtomicReference<Object>> trackingState = LazyKt.lazy(AtomicReference::new);
    Identity(Context context) { this.context = context; }
    public void refreshIdentity() { cachedIdentity = UUID.randomUUID().toString(); }
    public void loadTracking(Context c) { trackingState.getValue().set(Boolean.FALSE); }
  }
  public static class Initializer {
    public final List<AtomicReference<StartCallback>> startCallbacks = new ArrayList<>();
    public final Counter sessionCounter = new Counter();
    public final Privacy privacy = new Privacy();
    public boolean started, isFirstSession = true, isInitialized;
    public void prepare() {}
    public void startSession() {}
    /**
     * Ignores both credentials and always reports success on the main looper, whereas the real
     * Chartboost start sends them to its servers and can report a start error.
     */
    public void startWithCredentials(String appId, String appSignature) {
      new Handler(Looper.getMainLooper()).post(() -> { isInitialized = true; notifyStarted(null); });
    }
    public synchronized void notifyStarted(StartError error) {
      for (AtomicReference<StartCallback> r : startCallbacks) { StartCallback c = r.getAndSet(null); if (c != null) c.onStartCompleted(error); }
      startCallbacks.clear();
    }
  }
  public static class Counter { public int count; }
  public static class Privacy { public final Map<String, Object> values = new HashMap<>(); public Object find(String key) { return values.get(key); } }
}
