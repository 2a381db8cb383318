// Stand-in for Chartboost's impression view.
package app.ads3

import android.view.ViewGroup

class ImpressionView(
    trackingUrls: Any?, clickHandler: Any?, visibilityTracker: Any?, viewGroup: ViewGroup?,
    omSessionManager: Any?, impressionEventListener: Any?, handler: Any?
)
