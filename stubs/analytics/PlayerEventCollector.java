// Stand-in for ExoPlayer's analytics collector: records the last event and releases its listeners.
package analytics;

public class PlayerEventCollector {
  public int lastEvent;
  public final Listeners listeners = new Listeners();
  public Object currentEventTime() { return android.os.SystemClock.elapsedRealtime(); }
  /**
   * The callback is never run here, while ExoPlayer's collector passes each event to its
   * listeners.
   */
  public void sendEvent(Object eventTime, int id, EventTimeCallback cb) { lastEvent = id; }
  public static class Listeners { public boolean released; public void release() { released = true; } }
}
