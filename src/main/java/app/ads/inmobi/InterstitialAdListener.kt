/*
 * Connects InMobi interstitial load results to two lambdas supplied by the caller. A successful
 * load shows the ad at once and then calls successCallback. A failed load calls failureCallback.
 * Every other override, including fetch, display and reward events, has an empty body, so neither
 * lambda fires for them.
 */
package app.ads.inmobi

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

/** Shows the interstitial as soon as it has loaded and reports load success or failure. */
class InterstitialAdListener(
  private val failureCallback: () -> Unit,
  private val successCallback: () -> Unit
): InterstitialAdEventListener() {
  override fun onAdClicked(p0: InMobiInterstitial, p1: MutableMap<Any?, Any?>?) {
  }

  override fun onAdDismissed(p0: InMobiInterstitial) {
  }

  override fun onAdDisplayed(p0: InMobiInterstitial, p1: AdMetaInfo) {
  }

  override fun onAdFetchFailed(p0: InMobiInterstitial, p1: InMobiAdRequestStatus) {
  }

  override fun onAdFetchSuccessful(p0: InMobiInterstitial, p1: AdMetaInfo) {
  }

  override fun onAdImpression(p0: InMobiInterstitial) {
  }

  override fun onAdLoadSucceeded(ad: InMobiInterstitial, p1: AdMetaInfo) {
    // show() is requested before successCallback runs, and any later display failure reaches only
    // the empty onAdDisplayFailed, never failureCallback.
    ad.show()
    successCallback()
  }

  override fun onAdLoadFailed(p0: InMobiInterstitial, p1: InMobiAdRequestStatus) {
    // Only a load failure reaches failureCallback; onAdFetchFailed and
    // onRequestPayloadCreationFailed call neither lambda themselves.
    failureCallback()
  }

  override fun onAdWillDisplay(p0: InMobiInterstitial) {
  }

  override fun onAdDisplayFailed(p0: InMobiInterstitial) {
  }

  override fun onRequestPayloadCreationFailed(p0: InMobiAdRequestStatus) {
  }

  override fun onRewardsUnlocked(p0: InMobiInterstitial, p1: MutableMap<Any?, Any?>?) {
  }

  override fun onUserLeftApplication(p0: InMobiInterstitial) {
  }
}
