/*
 * Acts as a function from a context to a 320x50 Unity banner for one placement.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

internal class BannerViewFactory(private val placementId: String) : (Context) -> BannerView
{
	override fun invoke(context: Context): BannerView
	{
		val bannerSize = UnityBannerSize(320, 50)
		val bannerView = BannerView(context as Activity, placementId, bannerSize)

		// Set before load so that a load failure is logged.
		bannerView.listener = BannerListener()
		bannerView.load()
		return bannerView
	}
}
