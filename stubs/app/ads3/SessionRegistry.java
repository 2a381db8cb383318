// Stand-in for OMID's AdSessionRegistry: the active and all session lists.
package app.ads3;
import java.util.ArrayList;

public class SessionRegistry {
  public static final SessionRegistry instance = new SessionRegistry();
  public final ArrayList<AdSession> activeSessions = new ArrayList<>(), allSessions = new ArrayList<>();
}
