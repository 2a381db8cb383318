// Stand-in for OMID's JSON helper: deep, null-safe equality.
package app.ads3;
import java.util.Iterator;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
  public static boolean areEqual(JSONObject a, JSONObject b) { return eq(a, b); }
  static boolean eq(Object a, Object b) {
    if (a instanceof JSONObject && b instanceof JSONObject) {
      JSONObject x = (JSONObject) a, y = (JSONObject) b;
      if (x.length() != y.length()) return false;
      for (Iterator<String> k = x.keys(); k.hasNext(); ) { String n = k.next(); if (!eq(x.opt(n), y.opt(n))) return false; }
      return true;
    }
    if (a instanceof JSONArray && b instanceof JSONArray) {
      JSONArray x = (JSONArray) a, y = (JSONArray) b;
      if (x.length() != y.length()) return false;
      for (int i = 0; i < x.length(); i++) if (!eq(x.opt(i), y.opt(i))) return false;
      return true;
    }
    return Objects.equals(a, b);
  }
}
