/*
 * Chooses the ad SDK by the network name in a DownloadInfo and loads an interstitial for its
 * placement. onFailure and onComplete go to that SDK's listener.
 */
package com.dordevex.player.ads

import android.content.Context
import app.ads.AdLoadListener
import app.ads.inmobi.InterstitialAdListener
import com.dordevex.player.data.model.DownloadInfo
import com.inmobi.ads.InMobiInterstitial
import com.unity3d.ads.UnityAds

/** Loads and shows the interstitial that info names; an unknown network fails at once. */
object AdShowHelper {
    fun showAd(context: Context, info: DownloadInfo, onFailure: () -> Unit, onComplete: () -> Unit) {
        // A null network falls to the else branch. For inmobi, a null or non-numeric placement
        // makes toLong throw instead of calling onFailure.
        when (info.network) {
            "unity" -> UnityAds.load("${info.placement}", AdLoadListener(context, onFailure, onComplete))
            "inmobi" -> InMobiInterstitial(context, "${info.placement}".toLong(), InterstitialAdListener(onFailure, onComplete)).load()
            else -> onFailure()
        }
    }
}
