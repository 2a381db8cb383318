/*
 * Robolectric tests for SessionFactory's static builders, LoadAdAction and DownloadCoroutine. The
 * first test moves from verification resources to media events to bridge contexts, reusing one own
 * resource throughout. The second feeds LoadResult values through LoadAdAction variants and
 * compares the SessionController state they leave. The third times a coroutine that must wait out
 * a timer interval.
 */
package app.ads3

import errors.LoadError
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
        // The boolean decides whether the data entries are added; a kept entry comes before the
        // given own resource.
        fun resources(z: Boolean, vararg data: VerificationResourceData) = SessionFactory.buildVerificationResources(listOf(own), data.toList(), z).map { it.vendorKey }
        assertEquals(listOf("vendor", "own"), resources(true, good))
        assertEquals(listOf("own"), resources(false, good))
        // An entry whose URL text cannot be parsed is dropped, while the rest of the list is still
        // built.
        assertEquals(listOf("own"), resources(true, good, VerificationResourceData("no url", "v", "p")))

        fun session(kind: Int) = AdSession().apply { configuration = SessionFactory.buildVideoConfig(kind); eventsHolder = MediaEventsHolder(null, "s") }
        val native = session(3)
        // Kind 2 yields no media events for a session configured with kind 3.
        assertNull(SessionFactory.createMediaEvents(2, native))
        val events = SessionFactory.createMediaEvents(1, native)
        // The created events are stored in the session's holder.
        assertSame(events, native.eventsHolder.mediaEvents)
        // Creation must throw IllegalStateException once events already exist, once the session
        // has started, or when the configuration is kind 2.
        for (s in listOf(native, session(3).apply { started = true }, session(2)))
            assertThrows(IllegalStateException::class.java) { SessionFactory.createMediaEvents(1, s) }

        val partner = StringPair()
        fun context(i: Int, p: StringPair?, js: String?) = SessionFactory.buildContext(i, p, null, js, listOf(own), listOf(), false)
        // Kind 2 builds an HTML context even without a script.
        assertEquals(BridgeType.HTML, context(2, partner, null)!!.type)
        assertEquals(listOf(BridgeType.NATIVE, "js", listOf(own)), context(1, partner, "js")!!.run { listOf(type, script, resources) })
        // A null partner, or a null script with kind 1, makes buildContext return null.
        assertEquals(listOf(null, null), listOf(context(2, null, null), context(1, partner, null)))

        val json = JSONObject()
        // A chain that nests an empty chain must return the same JSON object it was given.
        val chain = JsonInterceptorChain().apply { interceptors.add(JsonInterceptorChain()) }
        assertSame(json, chain.applyAll(json))
    }

    @Test
    fun loadAdActionVariants() {
        val owner = SessionController()
        val request = AppRequest(1, "home", null)
        val unit = AdResponse().apply { adId = "ad1"; shouldSendEvent = true; eventLocation = "loc" }
        // Each listed variant runs in order on the same owner, with a LoadResult for the shared
        // request and unit.
        fun run(o: SessionController, error: LoadError?, vararg variants: Int) = variants.forEach { LoadAdAction(o, request, it)(LoadResult(request, unit, error)) }
        fun state(o: SessionController) = listOf(o.units["home"], o.adPipeline.loader.adId, o.sendAdEvent.location, o.status)
        run(owner, null, 0)
        // Variant 0 stores the unit under the placement and passes its id to the loader, but sends
        // no event and sets no status.
        assertEquals(listOf(unit, "ad1", null, null), state(owner))
        run(owner, null, 2)
        // Variant 2 then sends the event at the unit's location and sets success.
        assertEquals(listOf(unit, "ad1", "loc", LoadFinishStatus.FINISH_SUCCESS), state(owner))
        val failing = SessionController()
        run(failing, LoadError(), 1, 3)
        // With an error, variants 1 and 3 store nothing and record only failure.
        assertEquals(listOf(null, null, null, LoadFinishStatus.FINISH_FAILURE), state(failing))
        run(failing, null, 1, 3)
        // Rerunning variants 1 and 3 without an error brings the failed controller to the same
        // state that variants 0 and 2 produced.
        assertEquals(state(owner), state(failing))
    }

    @Test
    fun downloadCoroutineWaitsOutTheInterval() {
        // The timer starts now with an 80 ms interval, and the elapsed-time bound below is 60 ms.
        val downloader = Downloader().apply { timer.interval = 80; timer.startedAt = System.currentTimeMillis(); pendingJob = Any() }
        assertTrue(measureTimeMillis { runBlocking { DownloadCoroutine(downloader).run() } } >= 60)
        // After waiting, the coroutine clears the pending job and marks the downloader as
        // downloading.
        assertTrue(downloader.pendingJob == null && downloader.downloading)
    }
}
