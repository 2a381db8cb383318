// Stand-in for OMID's argument checks.
package app.ads3;

public class Preconditions2 {
  public static void checkNotEmpty(String s, String msg) { if (s == null || s.isEmpty()) throw new IllegalArgumentException(msg); }
  public static void checkNotNull(Object o, String msg) { if (o == null) throw new IllegalArgumentException(msg); }
  public static void checkAdSession(AdSession s) { if (s.finished) throw new IllegalStateException("AdSession is finished"); }
}
