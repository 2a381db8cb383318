// Stand-in for Chartboost's banner view: only the members this project calls.
package interstitial

import android.content.Context
import android.widget.FrameLayout

abstract class BannerAd(context: Context) : FrameLayout(context), Ad {
    abstract fun getBannerWidth(): Int
    abstract fun getBannerHeight(): Int
}
