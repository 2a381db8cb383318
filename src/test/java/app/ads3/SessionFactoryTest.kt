package app.ads3

import app.ads2.AdHolder
import app.ads2.LoadFailure
import app.ads2.ShowFailure
import app.ads2.ShownEvent
import callbacks.InterstitialCallback
import errors.LoadError
import interstitial.Ad
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import kotlin.system.measureTimeMillis

@RunWith(RobolectricTestRunner::class)
class SessionFactoryTest {
    @Test
    fun sessionFactoryBuildsResourcesMediaEventsAndContexts() {
        val own = VerificationResource("own", URL("https://a.example"), "p")
        val good = VerificationResourceData("https://v.example/omid.js", "vendor", "params")
        assertEquals(listOf("vendor", "own"), SessionFactory.buildVerificationResources(listOf(own), listOf(good), true).map { it.vendorKey })
        assertEquals(listOf(own), SessionFactory.buildVerificationResources(listOf(own), listOf(good), false))
        assertEquals(listOf(own), SessionFactory.buildVerificationResources(listOf(own), listOf(good, VerificationResourceData("no url", "v", "p")), true))

        fun session(kind: Int) = AdSession().apply { configuration = SessionFactory.buildVideoConfig(kind); eventsHolder = MediaEventsHolder(null, "s") }
        val native = session(3)
        assertNull(SessionFactory.createMediaEvents(2, native))
        val events = SessionFactory.createMediaEvents(1, native)
        assertSame(events, native.eventsHolder.mediaEvents)
        assertThrows(IllegalStateException::class.java) { SessionFactory.createMediaEvents(1, native) }
        assertThrows(IllegalStateException::class.java) { SessionFactory.createMediaEvents(1, session(3).apply { started = true }) }
        assertThrows(IllegalStateException::class.java) { SessionFactory.createMediaEvents(1, session(2)) }
        assertEquals(OMSessionHolder(native, null, events), OMSessionHolder().copy(omSession = native, mediaEvents = events))

        val partner = StringPair().apply { name = "cb" }
        assertEquals(BridgeType.HTML, SessionFactory.buildContext(2, partner, null, null, listOf(), listOf(), false)!!.type)
        assertNull(SessionFactory.buildContext(2, null, null, null, listOf(), listOf(), false))
        val context = SessionFactory.buildContext(1, partner, null, "js", listOf(own), listOf(), false)!!
        assertEquals(listOf(BridgeType.NATIVE, "js", listOf(own)), listOf(context.type, context.script, context.resources))
        assertNull(SessionFactory.buildContext(1, partner, null, null, listOf(), listOf(), false))

        val json = JSONObject().put("a", 1)
        val chain = JsonInterceptorChain()
        assertSame(json, chain.applyAll(json))
        chain.interceptors.add(JsonInterceptorChain())
        assertSame(json, chain.applyAll(json))
    }

    @Test
    fun loadAdActionVariants() {
        val owner = SessionController()
        val request = AppRequest(1, "home", null)
        val unit = AdResponse().apply { adId = "ad1"; shouldSendEvent = true; eventLocation = "loc" }
        LoadAdAction(owner, request, 0)(LoadResult(request, unit))
        assertSame(unit, owner.units["home"])
        assertSame(unit, request.adUnit)
        assertTrue(owner.adPipeline.loader.prepared)
        assertEquals("ad1", owner.adPipeline.loader.adId)
        LoadAdAction(request, owner, 2)(LoadResult(request, unit))
        assertEquals("loc", owner.sendAdEvent.location)
        assertEquals(LoadFinishStatus.FINISH_SUCCESS, owner.status)

        val failing = SessionController()
        LoadAdAction(failing, request, 1)(LoadResult(request, unit, LoadError()))
        LoadAdAction(failing, request, 3)(LoadResult(request, unit, LoadError()))
        assertEquals(LoadFinishStatus.FINISH_FAILURE, failing.status)
        assertFalse(failing.adPipeline.loader.prepared)
        assertNull(failing.sendAdEvent.location)
        LoadAdAction(failing, request, 1)(LoadResult(request, unit))
        assertTrue(failing.adPipeline.loader.prepared)
        LoadAdAction(failing, request, 3)(LoadResult(request, unit))
        assertEquals(LoadFinishStatus.FINISH_SUCCESS, failing.status)
    }

    @Test
    fun adEventTaskReportsItsKind() {
        val codes = mutableListOf<Int>()
        val ad = object : Ad { override val location = "home"; override fun show() {} }
        val callback = object : InterstitialCallback {
            override fun didFailToLoadAd(ad: Ad, code: AdErrorCode) {}
            override fun didFailToShowAd(ad: Ad, code: AdErrorCode) {}
            override fun onAdShown(event: ShownEvent, error: ShowFailure?) { codes += error!!.code }
            override fun onAdLoaded(holder: AdHolder, error: LoadFailure?) { assertSame(ad, holder.ad); codes += error!!.code }
        }
        for (kind in 0..2) AdEventTask(callback, ad, kind).run()
        assertEquals(listOf(2, 6, 5), codes)
    }

    @Test
    fun downloadCoroutineWaitsOutTheInterval() {
        val downloader = Downloader().apply { timer.interval = 80; timer.startedAt = System.currentTimeMillis(); pendingJob = Any() }
        assertTrue(measureTimeMillis { runBlocking { DownloadCoroutine(downloader).run() } } >= 60)
        assertNull(downloader.pendingJob)
        assertTrue(downloader.downloading)
        runBlocking { DownloadCoroutine(downloader).run() }
    }
}
