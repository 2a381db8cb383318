// Stand-in for datatransport's Event: code, payload and priority.
package cb;
public class a_2<T> {
  public final Integer a; public final T b; public final Object c;
  public a_2(Integer code, T payload, Object priority) { a = code; b = payload; c = priority; }
}
