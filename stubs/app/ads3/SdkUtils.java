// Stand-in for Chartboost's SDK helpers: only the members this project calls.
package app.ads3;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class SdkUtils {
  public static void startDownload(Downloader d) {
    if (d.downloading) throw new IllegalStateException("Download already running");
    d.downloading = true;
  }
  public static List<JSONObject> toJsonObjectList(JSONArray a) {
    List<JSONObject> l = new ArrayList<>();
    for (int i = 0; a != null && i < a.length(); i++) { JSONObject o = a.optJSONObject(i); if (o != null) l.add(o); }
    return l;
  }
}
