// Stand-in for the Chartboost SDK's interstitial ad type.
package interstitial;

public interface Ad {}
