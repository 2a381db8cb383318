// Stand-in for datatransport's persist step: stores the event in the event store.
package jb;

public class SchedulerTask implements Runnable {
  final EventScheduler scheduler;
  final fb.EventInternal event;
  public SchedulerTask(EventScheduler scheduler, fb.TransportContext context, fb.EventInternal event, int kind) { this.scheduler = scheduler; this.event = event; }
  /**
   * Persists even with no backend registered; datatransport's scheduler rejects such events.
   */
  public void run() { ((lb.EventStore) scheduler.guard).persisted.add(event); }
}
