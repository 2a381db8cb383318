/*
 * Shows each loaded Unity ad placement at once; a failed load calls onFailure, while show outcomes
 * go through AdShowListener.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

internal class AdLoadListener(private val context: Context?, private val onFailure: () -> Unit, private val onComplete: () -> Unit) : IUnityAdsLoadListener
{
	// The stored context must be an Activity for this cast.
	override fun onUnityAdsAdLoaded(placementId: String) = UnityAds.show(context as Activity, placementId, UnityAdsShowOptions(), AdShowListener(onFailure, onComplete))

	override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) = onFailure()
}
