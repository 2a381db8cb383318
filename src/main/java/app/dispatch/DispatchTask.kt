/*
 * Packs one deferred action into a Runnable: kind picks the branch, and the four untyped slots
 * first to fourth are cast to the types that branch expects. Kinds 0 to 9 each have their own
 * branch, and any other value, negatives included, falls to the last branch. Most branches only
 * cast and forward to one call; kind 1 reschedules WorkManager work, kind 3 sets up identity and
 * starts the SDK initializer under a lock, and kind 4 hands an event to a transport backend.
 * Nothing is checked when the task is built, so a slot of the wrong type fails only as a
 * ClassCastException once run() executes.
 */
package app.dispatch

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.work.impl.WorkDatabase

import com.inmobi.media.c5_2
import com.inmobi.media.e6_2
import com.inmobi.media.m6_2
import com.inmobi.media.sc_2
import com.inmobi.media.tc_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import app.ads3.BannerContainer
import app.ads3.ChartboostApi
import app.ads3.ContextRegistry
import app.ads3.CrashHandler
import app.ads3.SdkLog
import app.ads3.RequestListener
import app.ads3.NetworkRequest as Request

/**
 * Slot order is fixed per kind; for example kind 0 needs a RequestSource, RequestProcessor,
 * RequestListener and NetworkRequest in exactly that order, and swapping any two throws when the
 * task runs.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Kind 3 sleeps 100 ms and then waits for the initializer's lock, so it blocks whichever
     * thread executes this Runnable; what the other kinds cost depends on the code they call.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val source = first as RequestSource
                val processor = second as RequestProcessor
                val listener = third as RequestListener
                val request = fourth as Request
                // Only the source's handle is used; the listener and request are forwarded
                // unchanged.
                processor.process(source.handle, listener, request)
            }
            1 -> {
                // cancel the work on every scheduler, then schedule again
                val workChecks = first as List<androidx.work.impl.Scheduler>
                val op = second as androidx.work.impl.model.WorkSpec
                val cfg = third as androidx.work.Configuration
                val db = fourth as WorkDatabase
                for (w in workChecks) {
                    w.cancel(op.id)
                }
                // Rescheduling receives only the configuration, the database and the same
                // scheduler list; the WorkSpec serves only to supply the id cancelled in the loop
                // above.
                androidx.work.impl.Schedulers.schedule(cfg, db, workChecks)
            }
            2 -> {
                val ad = first as interstitial.Ad
                val callback = second as app.ads3.AdUnitApi
                val placement = third as String
                val response = fourth as String?
                val vbv = if (ad is interstitial.BannerAd) {
                    BannerContainer(ad as ViewGroup, ad.getBannerWidth(), ad.getBannerHeight())
                } else {
                    null
                }
                // The loader receives the placement, the callback object itself, the possibly null
                // response and vbv, which is a BannerContainer built from the ad as a ViewGroup
                // with its reported width and height for a BannerAd, and null for any other ad.
                callback.loader.load(placement, callback, response, vbv)
            }
            3 -> {
                // identity start, then SDK start
                val api = first as ChartboostApi
                val appId = second as String
                val appSignature = third as String
                val onStarted = fourth as u8.StartCallback
                // Identity setup failures are only logged at debug level; the registry call and
                // the SDK start below run whether or not this block succeeded.
                try {
                    Thread.sleep(100)
                    val identityManager = api.identity
                    // Identity is refreshed only when none is cached, and tracking is loaded only
                    // when the tracking reference still holds null.
                    if (identityManager.cachedIdentity == null) {
                        identityManager.refreshIdentity()
                    }
                    val trackingRef = identityManager.trackingState.value
                    if (trackingRef.get() == null) {
                        identityManager.loadTracking(identityManager.context)
                    }
                } catch (e: Exception) {
                    Log.d("ChartboostApi", "startIdentity error $e")
                }
                ContextRegistry.shared.register(api.context)
                val initializer = api.initializer
                // Holding the initializer's monitor makes concurrent kind-3 tasks go through the
                // start sequence one at a time, so started is tested and set by a single task.
                synchronized(initializer) {
                    try {
                        // This runs on every kind-3 task, before the started check, so each run
                        // wraps the current default handler in a new CrashHandler.
                        Thread.setDefaultUncaughtExceptionHandler(
                            CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        )
                        // The callback is added before the started check, so a repeat start still
                        // has its callback added even though it skips everything else.
                        initializer.startCallbacks.add(AtomicReference(onStarted))
                        if (initializer.started) {
                            // already started
                        } else {
                            // A sessionCounter count of 2 or more marks this as not the first
                            // session; a count of 0 or 1 leaves isFirstSession as it was.
                            if (initializer.sessionCounter.count > 1) {
                                initializer.isFirstSession = false
                            }
                            initializer.started = true
                            initializer.prepare()
                            // When already initialized it notifies with a null error and starts a
                            // session; otherwise it starts with the given app id and signature.
                            if (initializer.isInitialized) {
                                initializer.notifyStarted(null)
                                initializer.isInitialized = true
                                initializer.startSession()
                            } else {
                                initializer.startWithCredentials(appId, appSignature)
                            }
                            // The COPPA warning is logged only when privacy has no coppa entry and
                            // isInitialized is still false after the start call.
                            if (initializer.privacy.find("coppa") == null && !initializer.isInitialized) {
                                Log.w(
                                    SdkLog.TAG,
                                    "COPPA is not set. If this app is child directed, please use ´addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)´ to set the correct value."
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception inside the lock is reported through notifyStarted as an
                        // INTERNAL StartError wrapping it; if it came after started was set,
                        // started stays true, so a later task will not start again.
                        initializer.notifyStarted(app.state.StartError(app.ads2.StartErrorCode.INTERNAL, e))
                    }
                }
            }
            4 -> {
                val transportFactory = first as jb.EventScheduler
                val backendRequest = second as fb.TransportContext
                val callback = third as n4.ScheduleCallback
                val msg = fourth as fb.EventInternal
                val logger = jb.EventScheduler.LOGGER
                try {
                    val transportBackend = transportFactory.backendRegistry.get(backendRequest.backendName)
                    // An unregistered backend name logs a warning and reaches the callback as the
                    // error; nothing is scheduled.
                    if (transportBackend == null) {
                        val erroMsg = String.format("Transport backend '%s' is not registered", backendRequest.backendName)
                        logger.warning(erroMsg)
                        callback.onSchedule(IllegalArgumentException(erroMsg))
                    } else {
                        // Assumes every registered backend is a CctBackend; any other type throws,
                        // is caught below, logged and passed to the callback.
                        val transportJob = (transportBackend as db.CctBackend).decorate(msg)
                        (transportFactory.guard as lb.EventStore).runCriticalSection(
                            jb.SchedulerTask(transportFactory, backendRequest, transportJob, 0)
                        )
                        // A null passed to the callback signals success, and it is sent only after
                        // the critical section has returned.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Scheduling failures are logged and passed to the callback, never rethrown.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            // Kinds 5 to 8 and the last branch only cast their four slots in order and pass them
            // to a single static call.
            5 -> {
                m6_2.a(
                    first as m6_2,
                    second as android.content.Context,
                    third as String,
                    fourth as e6_2
                )
            }
            6 -> {
                sc_2.b(
                    first as com.inmobi.media.d_2,
                    second as com.inmobi.commons.core.configs.AdConfig,
                    third as tc_2,
                    fourth as c5_2
                )
            }
            7 -> {
                InMobiSdk.a(
                    first as Context,
                    second as SdkInitializationListener,
                    third as String,
                    fourth as org.json.JSONObject
                )
            }
            8 -> {
                IronSourceNativeAdAdapter.a(
                    first as IronSourceNativeAdAdapter,
                    second as org.json.JSONObject,
                    third as NativeAdSmashListener,
                    fourth as String
                )
            }
            // e and f are set from the second and third slots before onAdLoaded is called on c, so
            // they are already in place during that call; when c is null nothing is notified, and
            // adInfo may be null.
            9 -> {
                val nativeAd = first as LevelPlayNativeAd
                nativeAd.e = second as AdapterNativeAdData
                nativeAd.f = third as AdapterNativeAdViewBinder
                val adInfo = fourth as AdInfo?
                nativeAd.c?.onAdLoaded(nativeAd, adInfo)
            }
            else -> {
                com.vungle.ads.internal.load.e_2.b(
                    first as File,
                    second as com.vungle.ads.internal.load.e_2,
                    third as com.vungle.ads.internal.downloader.n_2,
                    fourth as com.vungle.ads.internal.load.h_2
                )
            }
        }
    }
}
