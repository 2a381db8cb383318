// Stand-in for Kotlin's MapBuilder.
package maps;
import java.util.LinkedHashMap;
public final class MapBuilder extends LinkedHashMap<Object, Object> {
  public boolean frozen;
  /**
   * Only put checks frozen, unlike Kotlin's MapBuilder.
   */
  @Override public Object put(Object k, Object v) {
    if (frozen) throw new UnsupportedOperationException();
    return super.put(k, v);
  }
}
