/*
 * Runnable that delivers a fixed interstitial result: kind 0 or 1 reports a shown ad with
 * ShowFailure 2 or 6, and any other kind reports the ad as loaded with LoadFailure 5.
 */
package app.ads3

import app.ads2.AdHolder
import app.ads2.LoadFailure
import app.ads2.ShowFailure
import app.ads2.ShownEvent
import callbacks.InterstitialCallback
import interstitial.Ad

class AdEventTask(val callback: InterstitialCallback, val ad: Ad, val kind: Int) : Runnable {

    override fun run() =
        when (kind) {
            0 -> callback.onAdShown(ShownEvent(), ShowFailure(2))
            1 -> callback.onAdShown(ShownEvent(), ShowFailure(6))
            else -> callback.onAdLoaded(AdHolder(ad), LoadFailure(5))
        }
}
