// Stand-in for datatransport's EncodedPayload.
package fb;
public class l_2 {
  public final cb.c_2 encoding; public final byte[] bytes;
  /**
   * No null checks, unlike datatransport's EncodedPayload.
   */
  public l_2(cb.c_2 encoding, byte[] bytes) { this.encoding = encoding; this.bytes = bytes; }
}
