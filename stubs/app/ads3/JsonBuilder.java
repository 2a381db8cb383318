// Stand-in for Chartboost's JSON builder: value first, then key.
package app.ads3;
import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
  public static Pair<String, Object> entry(Object value, String key) { return new Pair<>(key, value); }
  @SafeVarargs
  public static JSONObject build(Pair<String, Object>... entries) {
    JSONObject o = new JSONObject();
    for (Pair<String, Object> e : entries) { try { o.put(e.getFirst(), e.getSecond()); } catch (JSONException ignored) {} }
    return o;
  }
}
