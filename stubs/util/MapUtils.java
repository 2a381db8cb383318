// Stand-in for Kotlin's map builder helpers.
package util;
import maps.MapBuilder;
public final class MapUtils {
  public static MapBuilder build(MapBuilder b) { b.frozen = true; return b; }
}
