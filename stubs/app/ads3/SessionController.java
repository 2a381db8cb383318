// Stand-in for Chartboost's ad-unit load controller: records what the load steps hand it.
package app.ads3;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionController {
  public final Traits adTypeTraits = new Traits();
  public final Pipeline adPipeline = new Pipeline();
  public final EventSender sendAdEvent = new EventSender();
  public final Map<String, AdResponse> units = new HashMap<>();
  public LoadFinishStatus status;
  public void pipelineExecutor(String location, AdResponse unit) { units.put(location, unit); }
  public void adPipelineInitializer(AppRequest request, LoadFinishStatus s) { status = s; }
  public static class Traits { public String name = "Interstitial"; }
  public static class Pipeline { public final Loader loader = new Loader(); }
  public static class Loader {
    public boolean prepared;
    public String adId;
    public void prepare() { prepared = true; }
    public void load(LoadOwner owner, String adId, AtomicInteger n, AppServices services, String traits) { this.adId = adId; }
  }
  public static class EventSender {
    public String location;
    public void sendEvent(String location, String id, boolean b, Object o) { this.location = location; }
  }
}
