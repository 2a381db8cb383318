// Stand-in for OMID's VerificationScriptResource.
package app.ads3;
import java.net.URL;

/**
 * Arguments unchecked, unlike OMID's factories.
 */
public class VerificationResource {
  public final String vendorKey, params;
  public final URL url;
  public VerificationResource(String vendorKey, URL url, String params) { this.vendorKey = vendorKey; this.url = url; this.params = params; }
}
