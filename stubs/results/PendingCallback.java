// Stand-in for a pending result delivered once to its listener.
package results;
import java.util.ArrayList;
import java.util.Collection;

public class PendingCallback {
  public boolean finished;
  public Listener listener;
  public Object value;
  public final Owner owner = new Owner();
  public interface Listener { void onResult(Object value); }
  public static class Owner { public final Collection<Object> pending = new ArrayList<>(); }
}
