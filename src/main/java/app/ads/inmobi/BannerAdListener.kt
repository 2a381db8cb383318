/*
 * Subclasses the InMobi BannerAdEventListener and overrides eight callbacks with empty bodies, so
 * a banner given this listener loads and shows without the app reacting to any of its results.
 */
package app.ads.inmobi

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

/** Banner listener that ignores every event. */
class BannerAdListener : BannerAdEventListener() {
    override fun onAdClicked(p0: InMobiBanner, p1: MutableMap<Any?, Any?>?) {
    }

    override fun onAdDismissed(p0: InMobiBanner) {
    }

    override fun onAdDisplayed(p0: InMobiBanner) {
    }

    override fun onAdFetchFailed(p0: InMobiBanner, p1: InMobiAdRequestStatus) {
    }

    override fun onAdFetchSuccessful(p0: InMobiBanner, p1: AdMetaInfo) {
    }

    override fun onAdImpression(p0: InMobiBanner) {
    }

    override fun onAdLoadSucceeded(p0: InMobiBanner, p1: AdMetaInfo) {
    }

    /**
     * A failed load is dropped here as well, so this class starts no retry and hides nothing.
     */
    override fun onAdLoadFailed(p0: InMobiBanner, p1: InMobiAdRequestStatus) {
    }
}
