/*
 * Lets one Runnable class carry many unrelated deferred jobs: run casts target to the type the
 * kind expects and calls a single action, so a mismatched pair fails with a ClassCastException
 * only when run. Kinds 0 to 12 hold their logic inline, kinds 13 to 28 forward the target to a
 * static method, and any other kind expects a Map.
 */
package app.ads3

import analytics.EventTimeCallback
import analytics.PlayerEventCollector
import android.content.SharedPreferences
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.security.ProviderInstaller
import com.inmobi.ads.InMobiAudio
import executors.SerialExecutor
import installations.InstallationManager
import java.util.ArrayDeque
import jobs.ScheduledJob
import messaging.IntentRequest
import messaging.PrefsQueue
import playback.PlaybackTask
import results.PendingCallback
import runnables.DispatchRunnable
import tasks.TaskHandle
import workers.Worker

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class RunnableDispatcher(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val runner = target as RequestRunner
                // Each run passes the next value from the runner's counter, so repeated dispatches
                // use increasing numbers.
                runner.runRequest(null, runner.requestCounter.incrementAndGet(), false)
            }
            1 -> (target as AdContainerView).requestLayout()
            2 -> {
                val installer = target as SecurityProviderInstaller
                try {
                    // The installer is also the listener that receives the asynchronous result.
                    ProviderInstaller.installIfNeededAsync(installer.context, installer)
                } catch (e: Exception) {
                    // a failed install is ignored
                }
            }
            3 -> {
                val handle = target as TaskHandle
                // No work happens here: a kind-23 DispatchRunnable is posted, and the handle's
                // executor must be a SerialExecutor.
                val runnable = DispatchRunnable(handle, 23)
                (handle.executor as SerialExecutor).post(runnable)
            }
            4 -> {
                val task = target as PlaybackTask
                val code = DefaultValues.value
                task.execute()
            }
            5 -> {
                val collector = target as PlayerEventCollector
                val eventTime = collector.currentEventTime()
                // Event 1028 carries the collector's current event time and is sent before the
                // listeners are released.
                collector.sendEvent(eventTime, 1028, EventTimeCallback(eventTime, 1))
                collector.listeners.release()
            }
            6 -> {
                val callback = target as PendingCallback
                // finished makes delivery at most once; the callback leaves its owner's pending
                // collection even when it has no listener.
                if (!callback.finished) {
                    val listener = callback.listener
                    if (listener != null) {
                        listener.onResult(callback.value)
                    }
                    callback.owner.pending.remove(callback)
                    callback.finished = true
                }
            }
            7 -> (target as com.google.android.exoplayer2.drm.a_2).f(null)
            8 -> {
                val worker = target as Worker
                val state = Worker.DEFAULT_STATE
                worker.process()
            }
            9 -> (target as ScheduledJob).execute()
            10 -> {
                val manager = target as InstallationManager
                val lock = InstallationManager.LOCK
                manager.refresh(false)
            }
            11 -> {
                val queue = target as PrefsQueue
                // Holding the deque's monitor while iterating keeps other code that synchronizes
                // on it from changing it mid-write.
                synchronized(queue.queue as ArrayDeque<*>) {
                    val editor = (queue.prefs as SharedPreferences).edit()
                    val key = queue.key as String
                    val builder = StringBuilder()
                    // Every element is followed by the separator, so ["a", "b"] with "," stores
                    // "a,b," and an empty queue stores an empty string.
                    for (s in queue.queue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(queue.separator as String)
                    }
                    // commit writes synchronously on this thread instead of in the background.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            12 -> {
                val request = target as IntentRequest
                Log.w("FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                // Completes the waiting task with null; if it already has a result, trySetResult
                // leaves it unchanged.
                request.taskSource.trySetResult(null)
            }
            // From here on each kind only forwards target, cast to the type that kind requires, to
            // a static method.
            13 -> InMobiAudio.a(target as InMobiAudio)
            14 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2)
            15 -> com.inmobi.media.a7_2.a(target as com.inmobi.media.a7_2)
            16 -> com.inmobi.media.ed_2.a(target as com.inmobi.media.ed_2)
            17 -> com.inmobi.media.f2_2.b_2.a.a(target as WebView)
            18 -> com.inmobi.media.g1_2.a(target as com.inmobi.media.g1_2)
            19 -> com.inmobi.media.ja.a(target as com.inmobi.media.ja)
            20 -> com.inmobi.media.k0.c.a(target as com.inmobi.media.k0)
            21 -> com.inmobi.media.k4_2.a(target as com.inmobi.media.k4_2)
            22 -> com.inmobi.media.q8_2.a(target as com.inmobi.media.q8_2)
            23 -> com.inmobi.media.qc_2.a(target as com.inmobi.media.qc_2)
            24 -> com.inmobi.media.r1_2.a(target as com.inmobi.media.r1_2)
            25 -> com.inmobi.media.v2_2.a(target as com.inmobi.media.v2_2)
            26 -> com.inmobi.media.wc_2.a(target as com.inmobi.media.wc_2)
            // Kind 27 is the one case whose target must be a String.
            27 -> com.inmobi.media.x0_2.c(target as String)
            28 -> com.inmobi.media.x0_2.b(target as com.inmobi.media.f_2)
            else -> com.inmobi.media.yb_2.a(target as Map<*, *>)
        }
    }
}
