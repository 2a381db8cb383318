// Stand-in for Chartboost's verification-resource data.
package app.ads3;

public class VerificationResourceData {
  public final String resourceUrl, vendorKey, verificationParameters;
  public VerificationResourceData(String resourceUrl, String vendorKey, String verificationParameters) { this.resourceUrl = resourceUrl; this.vendorKey = vendorKey; this.verificationParameters = verificationParameters; }
}
