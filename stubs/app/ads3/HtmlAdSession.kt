// Stand-in for Chartboost's MediaPlayer video player: only the members this project calls.
package app.ads3

import android.view.SurfaceView

class HtmlAdSession(
    container: SurfaceView, viewability: MediaEventsHolder?, adPipelineInitializer: AdEventHandler,
    playerMode: Any?, networkClient: Any?, sendAdEvent: FetchContext
) {
    var failed = false
    fun onMediaError() { failed = true }
}
