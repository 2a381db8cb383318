// Stand-in for OMID's AdSessionStatePublisher: only the members this project calls.
package app.ads3;
import java.util.Date;

public class MediaEventsHolder {
  public final long creationTime = System.nanoTime();
  public int hierarchyState;
  public String adSessionId;
  public MediaEvents mediaEvents;
  final Object target;
  public MediaEventsHolder(Object target, String adSessionId) { this.target = target; this.adSessionId = adSessionId; }
  public Object getTarget() { return target; }
  public void setLastActivityDate(Date d) { if (d != null) androidx.work.c0_2.b.G(target, "setLastActivity", "{\"timestamp\":" + d.getTime() + "}"); }
}
