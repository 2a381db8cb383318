/*
 * Creates an ImpressionView by copying the tracking URLs, handlers, trackers and listener out of
 * an ImpressionDependency and adding the given view group, which may be null and is passed through
 * unchanged. The factory keeps no state, so the shared companion instance can serve every caller.
 */
package app.ads3

import android.view.ViewGroup

/**
 * Factory for creating ImpressionView instances.
 */
internal class ImpressionViewFactory :
    (ImpressionDependency, ViewGroup?) -> ImpressionView {

    override fun invoke(impressionDependency: ImpressionDependency, viewGroup: ViewGroup?): ImpressionView {
        return ImpressionView(
            trackingUrls = impressionDependency.trackingUrls,
            clickHandler = impressionDependency.clickHandler,
            visibilityTracker = impressionDependency.visibilityTracker,
            viewGroup = viewGroup,
            omSessionManager = impressionDependency.omSessionManager,
            impressionEventListener = impressionDependency.impressionEventListener,
            handler = impressionDependency.handler
        )
    }

    companion object {
        val instance = ImpressionViewFactory()
    }
}
