// Stand-in for Unity Ads' DispatchGroup.
package androidx.recyclerview.widget;
public class p0_2 {
  private int pending;
  private final Runnable done;
  public p0_2(int pending, Runnable done) { this.pending = pending; this.done = done; }
  public synchronized void j() { if (--pending == 0 && done != null) done.run(); }
}
