/*
 * Creates the session object for a player surface: variant 0 builds a VideoAdSession and any other
 * variant an HtmlAdSession, both reading playerMode from the owning ViewConfig.
 */
package app.ads3

import android.content.Context
import android.view.SurfaceView
import kotlin.jvm.functions.Function5

class ViewFactoryLambda(private val owner: ViewConfig, private val variant: Int) : Function5<Context, SurfaceView, MediaEventsHolder?, AdEventHandler, FetchContext, Any> {

    override fun invoke(p1: Context, p2: SurfaceView, p3: MediaEventsHolder?, p4: AdEventHandler, p5: FetchContext): Any {
        return when (variant) {
            // Only the video branch uses the Context and the video player source; the HTML branch
            // takes the owner's network client and passes the FetchContext as sendAdEvent.
            0 -> VideoAdSession(p1, owner.videoPlayerSource.value, p2, p3, p4, owner.playerMode.value)
            else -> HtmlAdSession(
                container = p2,
                viewability = p3,
                adPipelineInitializer = p4,
                playerMode = owner.playerMode.value,
                networkClient = owner.networkClient.value,
                sendAdEvent = p5
            )
        }
    }
}
