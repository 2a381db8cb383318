// Stand-in for datatransport's EventInternal builder.
package l;
public class v_2 {
  public String a; public Integer b; public long d, e; public java.util.Map<Object, Object> f; fb.l_2 payload;
  public v_2(int kind) {}
  public void t(fb.l_2 p) { payload = p; }
  /**
   * No required-field check, unlike datatransport's builder, which throws.
   */
  public fb.EventInternal g() {
    fb.EventInternal ev = new fb.EventInternal();
    ev.transportName = a; ev.code = b; ev.payload = payload; ev.eventMillis = d; ev.uptimeMillis = e; ev.metadata = f;
    return ev;
  }
}
