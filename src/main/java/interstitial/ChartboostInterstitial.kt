/*
 * Wraps an interstitial ad at one location and screens each load and show request before handing
 * it to a shared ad manager. Both entry points first check the session state, then whether the
 * lazily built manager reports this location as busy. Any refusal reaches the callback through a
 * posted main-thread task, so the callback runs after the call has returned. Only requests that
 * pass every check reach loadAd or showAd.
 */
package interstitial

import app.ads3.AdErrorCode
import app.ads3.AdManager
import app.ads3.LoadFinishStatus
import app.ads3.ShowFinishStatus
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.os.HandlerCompat
import callbacks.InterstitialCallback
import session.SessionState
import session.SessionStore

internal class ChartboostInterstitial(
    override val location: String,
    private val callback: InterstitialCallback,
    private val sessionStore: SessionStore
) : Ad {
    /**
     * The manager is built on first access. That happens only after a session check passes, so
     * refused requests never create it.
     */
    private val managerLazy = lazy { AdManager.manager(this, sessionStore) }
    /**
     * The main-looper handler used only for session failures, since those are reported before any
     * manager exists to supply its uiHandler.
     */
    private val mainHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())

    fun load() {
        if (!SessionState.isStarted()) {
            notifySessionNotStarted(true)
            return
        }

        managerLazy.value.apply {
            if (isBusy(location)) {
                uiHandler.post {
                    callback.didFailToLoadAd(
                        this@ChartboostInterstitial,
                        AdErrorCode.AD_BUSY
                    )
                }

                // A busy load is reported twice: to the callback, and to the manager as a failed
                // load finish for this location.
                notifyFinish(
                    LoadFinishStatus.FINISH_FAILURE,
                    AdErrorCode.AD_BUSY,
                    location
                )
            } else {
                loadAd(location, this@ChartboostInterstitial, callback)
            }
        }
    }

    /**
     * Picks the load or show failure callback by isLoad and posts it to the main looper. If
     * posting throws, the error is only logged and the caller still returns normally.
     */
    fun notifySessionNotStarted(isLoad: Boolean) {
        try {
            mainHandler.post {
                if (isLoad) {
                    callback.didFailToLoadAd(
                        this@ChartboostInterstitial,
                        AdErrorCode.SESSION_NOT_STARTED
                    )
                } else {
                    callback.didFailToShowAd(
                        this@ChartboostInterstitial,
                        AdErrorCode.SESSION_NOT_STARTED
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("Chartboost", "Interstitial ad cannot post session not started callback $e")
        }
    }

    override fun show() {
        if (!SessionState.isStarted()) {
            notifySessionNotStarted(false)
            return
        }

        managerLazy.value.apply {
            if (isBusy(location)) {
                uiHandler.post {
                    callback.didFailToShowAd(
                        this@ChartboostInterstitial,
                        AdErrorCode.AD_BUSY
                    )
                }

                notifyFinish(
                    ShowFinishStatus.FINISH_FAILURE,
                    AdErrorCode.AD_BUSY,
                    location
                )
            } else if (!isReady()) {
                // Unlike the busy case, an unready show only reaches the callback. notifyFinish is
                // not called here.
                uiHandler.post {
                    callback.didFailToShowAd(
                        this@ChartboostInterstitial,
                        AdErrorCode.AD_UNAVAILABLE
                    )
                }
            } else {
                // Reached only with a started session, a free location and a ready ad.
                showAd(this@ChartboostInterstitial, callback)
            }
        }
    }
}
