/*
 * Reacts only to a failed Unity banner load, logging it as an error; every other banner event is
 * ignored.
 */
package app.ads

import android.util.Log
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

internal class BannerListener : BannerView.IListener
{
	override fun onBannerClick(bannerAdView: BannerView)
	{
	}

	override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo)
	{
		// Logs the placement, error code and message under a fixed tag.
		Log.e("DARK_PLAYER_INFO", "Unity Ads failed to load banner for ${bannerAdView.placementId} with error: [${errorInfo.errorCode}] ${errorInfo.errorMessage}")
	}

	override fun onBannerLeftApplication(bannerAdView: BannerView)
	{
	}

	override fun onBannerLoaded(bannerAdView: BannerView)
	{
	}

	override fun onBannerShown(view: BannerView?)
	{
	}
}
