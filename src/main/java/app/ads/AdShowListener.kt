/*
 * Turns the outcome of showing a Unity ad into one of two callbacks; click and start events are
 * ignored.
 */
package app.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

internal class AdShowListener(private val onFailure: () -> Unit, private val onComplete: () -> Unit) : IUnityAdsShowListener
{
	override fun onUnityAdsShowClick(placementId: String)
	{
	}

	override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState)
	{
		// Called whatever the completion state, including a skipped ad.
		onComplete()
	}

	override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String)
	{
		onFailure()
	}

	override fun onUnityAdsShowStart(placementId: String)
	{
	}
}
