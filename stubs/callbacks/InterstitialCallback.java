// Stand-in for Chartboost's InterstitialCallback.
package callbacks;
import app.ads2.*;
import app.ads3.AdErrorCode;
import interstitial.Ad;

public interface InterstitialCallback {
  void didFailToLoadAd(Ad ad, AdErrorCode code);
  void didFailToShowAd(Ad ad, AdErrorCode code);
  void onAdShown(ShownEvent event, ShowFailure error);
  void onAdLoaded(AdHolder holder, LoadFailure error);
}
