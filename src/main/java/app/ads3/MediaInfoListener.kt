/*
 * Routes media player info events by type: type 0 treats the target as an HtmlAdSession, and any
 * other type hands them to q8_2.b.
 */
package app.ads3

import android.media.MediaPlayer
import com.inmobi.media.q8_2

class MediaInfoListener(val target: Any, val type: Int) : MediaPlayer.OnInfoListener {
    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        return when (type) {
            0 -> {
                val session = target as HtmlAdSession
                // Audio or video stopped playing because of an I/O error
                if (what == 804 || what == 805) {
                    if (extra == -1004) {
                        session.onMediaError()
                    }
                }
                // Type 0 reports every info event as handled, whether or not it matched.
                true
            }
            else -> {
                val videCallback = target as q8_2
                // Whatever q8_2.b returns becomes the listener's result.
                q8_2.b(videCallback, mediaPlayer, what, extra)
            }
        }
    }
}
