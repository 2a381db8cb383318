// Stand-in for OMID's AbstractPublishTask: only the members this project calls.
package app.ads3;
import java.util.HashSet;
import org.json.JSONObject;

public abstract class BaseJsonTask extends AsyncTaskBase {
  public final HashSet<String> ids;
  public final JSONObject data;
  public final long timestamp;
  public BaseJsonTask(app.state.ValueHolder loader, HashSet<String> ids, JSONObject data, long timestamp) { super(loader); this.ids = ids; this.data = data; this.timestamp = timestamp; }
  public void onResult(String result) {}
}
