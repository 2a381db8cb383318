// Stand-in for OMID's AdSessionContext.
package app.ads3;
import java.util.List;

public class SessionContext {
  public final StringPair partner;
  public final CustomReferenceData customReferenceData;
  public final String script;
  public final List<VerificationResource> resources;
  public final BridgeType type;
  public SessionContext(StringPair partner, CustomReferenceData crd, String script, List<VerificationResource> resources, BridgeType type) { this.partner = partner; customReferenceData = crd; this.script = script; this.resources = resources; this.type = type; }
}
