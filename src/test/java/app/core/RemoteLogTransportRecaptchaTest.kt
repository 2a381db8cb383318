/*
 * Exercises DeepLinkBuilder in three separate ways, building a new instance with a different
 * five-argument set in each test, so no state is shared between tests. The first test formats
 * queued log calls into a JSON payload. The second sends a transport event that is expected to end
 * up in the scheduler's event store. The third caches token tasks in a map. The log test shuts
 * down its executor before building the payload, and the token test idles the main looper before
 * reading each task's result.
 */
package app.core

import com.adcolony.sdk.h0_2
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteLogTransportRecaptchaTest {
    @Test
    fun remoteLog() {
        // Shutting this executor down and awaiting termination below lets any work queued on it
        // finish before the payload is built; the assertion fails if that takes more than five
        // seconds.
        val executor = Executors.newSingleThreadScheduledExecutor()
        val config = h0_2("7", "4.8", "prod")
        val log = DeepLinkBuilder(null, executor, ArrayList<Any?>(), hashMapOf("app" to "x"), config)
        log.sendDebugLog("d")
        log.sendInfoLog("i")
        log.sendWarningLog("w")
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        // The expected string puts the config's first argument as index, its third as environment
        // and its second as version, so the payload reorders the three values rather than copying
        // them by position.
        val payload = JSONObject(log.buildLogPayload(config, log.third as List<*>))
        assertEquals("7 prod 4.8", "${payload["index"]} ${payload["environment"]} ${payload["version"]}")
        val logs = payload.getJSONArray("logs")
        assertEquals(3, logs.length())
        // Entries must keep call order and spell the level out (Debug, Info, Warn), and each must
        // carry the app key from the map given to the constructor.
        listOf("Debug d", "Info i", "Warn w").forEachIndexed { i, s ->
            val entry = logs.getJSONObject(i)
            assertEquals(s, entry.getString("level") + " " + entry.getString("message"))
            assertEquals("x", entry.getString("app"))
        }
    }

    @Test
    fun transportSend() {
        val scheduler = jb.EventScheduler().apply { backendRegistry["cct"] = db.CctBackend() }
        val context = fb.TransportContext().apply { backendName = "cct" }
        // The two lambdas return 5 and 6, the values the final assertion expects as the sent
        // event's eventMillis and uptimeMillis.
        val runtime = fb.r_2({ 5L }, { 6L }, scheduler)
        val transformer = cb.e_2<Any?, Any?> { (it as String).toByteArray() }
        val event = cb.a_2<Any?>(1, "hi", null)
        // A null transport name must be rejected with a NullPointerException whose message is
        // exactly "Null transportName"; single() below also shows this call stored nothing.
        val e = assertThrows(NullPointerException::class.java) { DeepLinkBuilder(context, null, cb.c_2("json"), transformer, runtime).n(event) }
        assertEquals("Null transportName", e.message)
        DeepLinkBuilder(context, "log", cb.c_2("json"), transformer, runtime).n(event)
        val store = (scheduler.guard as lb.EventStore).persisted
        // Polls up to 200 times at 10 ms, about two seconds in all, because the store may be
        // filled on another thread; single() then fails if more than one event arrived.
        repeat(200) { if (store.isEmpty()) Thread.sleep(10) }
        val sent = store.single() as fb.EventInternal
        assertEquals("log 1 5 6 hi", "${sent.transportName} ${sent.code} ${sent.eventMillis} ${sent.uptimeMillis} ${String(sent.payload.bytes)}")
    }

    @Test
    fun recaptcha() {
        val cache = HashMap<String, Any?>()
        // The map acts as the token cache; the test reads the entry under "*" to tell whether a
        // call reused or replaced the cached value.
        val auth = DeepLinkBuilder(cache, null, null, FirebaseAuth(), null)
        // Idling the main looper lets the returned task complete on the main thread before its
        // result is read.
        fun token(key: String?, force: Boolean) = auth.getRecaptchaTask(key, force, null).also { ShadowLooper.idleMainLooper() }.result
        assertNotNull(token(null, false))
        val cached = cache["*"]
        // A null key and an empty key are expected to share the "*" slot, and a non-forced call
        // must leave the same cached object in place.
        assertNotNull(token("", false))
        assertSame(cached, cache["*"])
        // Forcing a refresh must replace the cached entry with a new object, even for a key
        // already cached.
        token("", true)
        assertNotSame(cached, cache["*"])
    }
}
