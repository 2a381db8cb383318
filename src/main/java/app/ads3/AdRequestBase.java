/*
 * Immutable base for an ad request that keeps its unit id, request id and token and derives its
 * enabled and persistent flags from a bit mask.
 */
package app.ads3;

public abstract class AdRequestBase {
    public final String adUnitIdValue;
    public final String requestIdValue;
    public final String tokenValue;
    public final boolean isEnabled;
    public final boolean isPersistent;
    public final boolean isDisabled;

    // flag bit 8 forces enabled off, flag bit 16 marks the request persistent
    public AdRequestBase(String adUnitId, String requestId, String token, boolean enabled, int flags) {
        boolean cancelResponse = (flags & 8) != 0;
        boolean persistent = (flags & 16) != 0;
        this.adUnitIdValue = adUnitId;
        this.requestIdValue = requestId;
        this.tokenValue = token;
        // With flags 24 (8 plus 16) and enabled true, isEnabled becomes false, isPersistent
        // becomes true and isDisabled becomes true.
        this.isEnabled = cancelResponse ? false : enabled;
        this.isPersistent = persistent;
        // Derived after the bit-8 override, so it always equals the negation of the stored
        // isEnabled.
        this.isDisabled = !this.isEnabled;
    }
}
