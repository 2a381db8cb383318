// Stand-in for Chartboost's view-geometry JSON helper.
package app.ads3;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewGeometry {
  public static JSONObject toJson(int x, int y, int width, int height) {
    JSONObject o = new JSONObject();
    try { o.put("x", x).put("y", y).put("width", width).put("height", height); } catch (JSONException ignored) {}
    return o;
  }
}
