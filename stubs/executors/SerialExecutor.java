// Stand-in for a serial executor: runs posted tasks one at a time, in order, on a backing executor.
package executors;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor {
  final Executor backing;
  final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  Runnable active;
  public SerialExecutor(Executor backing) { this.backing = backing; }
  public synchronized void post(Runnable r) {
    tasks.add(() -> { try { r.run(); } finally { next(); } });
    if (active == null) next();
  }
  synchronized void next() { if ((active = tasks.poll()) != null) backing.execute(active); }
}
