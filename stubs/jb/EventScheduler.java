// Stand-in for datatransport's DefaultScheduler: only the members this project reads (one worker thread).
package jb;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
  public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
  public final Map<String, Object> backendRegistry = new HashMap<>();
  public final Object guard = new lb.EventStore();
  public final java.util.concurrent.Executor executor = new java.util.concurrent.ThreadPoolExecutor(0, 1, 1, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<>());
}
