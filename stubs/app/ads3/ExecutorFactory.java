// Stand-in for Chartboost's executor factories.
package app.ads3;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function0;

public class ExecutorFactory {
  public static final Function0<ExecutorService> LAZY_EXECUTOR = Executors::newSingleThreadExecutor;
  public static final Function0<ScheduledExecutorService> BACKGROUND_EXECUTOR = Executors::newSingleThreadScheduledExecutor;
}
