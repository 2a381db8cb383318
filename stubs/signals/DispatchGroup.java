// Stand-in for Unity Ads' DispatchGroup.
package signals;
public class DispatchGroup {
  private int pending;
  private final Runnable done;
  public DispatchGroup(int pending, Runnable done) { this.pending = pending; this.done = done; }
  public synchronized void leave() { if (--pending == 0 && done != null) done.run(); }
}
