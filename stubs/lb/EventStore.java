// Stand-in for datatransport's event store and its guard.
package lb;
public class EventStore { public final java.util.List<Object> persisted = new java.util.ArrayList<>(); public synchronized void runCriticalSection(Runnable r) { r.run(); } }
