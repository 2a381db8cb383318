// Stand-in for datatransport's EventInternal.
package fb;
/**
 * Plain mutable fields, unlike datatransport's immutable EventInternal.
 */
public class EventInternal {
  public String transportName; public Integer code; public l_2 payload; public long eventMillis, uptimeMillis; public java.util.Map<Object, Object> metadata;
}
