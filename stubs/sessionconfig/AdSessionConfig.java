// Stand-in for OMID's AdSessionConfiguration until app/ads4 builds (then app.ads4.AdSession, GUIDE's join).
package sessionconfig;

public class AdSessionConfig {
  public app.ads3.ScriptMode mediaEventsOwner;
  public static AdSessionConfig create(app.ads3.CreativeCategory creative, app.ads3.ScriptMode owner) { AdSessionConfig c = new AdSessionConfig(); c.mediaEventsOwner = owner; return c; }
}
