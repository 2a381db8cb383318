package app.ads3

import android.app.Activity
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.state.ValueHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class SessionTrackingTest {
    private fun webView() = WebView(ApplicationProvider.getApplicationContext())
    private fun session(id: String, web: WebView) = AdSession().apply { sessionId = id; eventsHolder = MediaEventsHolder(web, id) }
    private fun lastJs(web: WebView): String? { shadowOf(Looper.getMainLooper()).idle(); return shadowOf(web).lastEvaluatedJavascript }

    @Test
    fun pendingCallbackDispatchesOnce() {
        val seen = mutableListOf<Boolean>()
        val count = AtomicInteger()
        val ref = AtomicReference<Any?>(DispatchCallback { seen += it })
        fun pending(p: Priority) = PendingCallback(CallbackOwner(), p, "r", "u", "t", count, ref, System.nanoTime(), AtomicInteger(), "l")
        val first = pending(Priority.HIGH)
        val second = pending(Priority.LOW)
        val direct = Executor { it.run() }
        first.releaseAndDispatch(direct, true)
        assertEquals(emptyList<Boolean>(), seen)
        second.releaseAndDispatch(direct, true)
        first.releaseAndDispatch(direct, false)
        assertEquals(listOf(true), seen)
        assertTrue(first < second)
    }

    @Test
    fun visibilityNotifiesOnlyOnRealChanges() {
        val seen = mutableListOf<Boolean>()
        val tracker = ForegroundTracker().apply { enabled = true; listener = VisibilityListener { seen += it } }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        repeat(2) { tracker.onActivityStarted(activity) }
        val hidden = ActivityManager.RunningAppProcessInfo().apply { pid = Process.myPid(); importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(hidden))
        repeat(2) { tracker.onActivityStopped(activity) }
        assertEquals(listOf(true, false), seen)

        val controller = AppStateController.getInstance()
        assertSame(controller, AppStateController.getInstance())
        controller.onVisibilityChanged(true)
        val handler = PollingScheduler.handler
        assertNotNull(handler)
        controller.onVisibilityChanged(true)
        assertSame(handler, PollingScheduler.handler)
        controller.onVisibilityChanged(false)
        assertNull(PollingScheduler.handler)

        val web = webView()
        SessionRegistry.instance.activeSessions.add(session("s", web))
        val scheduler = ImpressionScheduler.instance.apply { active = true }
        scheduler.onVisibilityChanged(true)
        val first = scheduler.lastUpdate
        assertTrue(lastJs(web)!!.contains("omidBridge.setLastActivity({\"timestamp\":${first.time}})"))
        Thread.sleep(5)
        scheduler.onVisibilityChanged(true)
        assertSame(first, scheduler.lastUpdate)
        scheduler.onVisibilityChanged(false)
        scheduler.onVisibilityChanged(true)
        assertTrue(scheduler.lastUpdate.after(first))
        SessionRegistry.instance.activeSessions.clear()
    }

    @Test
    fun hierarchyGoesToMatchingSessionsByMode() {
        val web = webView()
        val other = webView()
        val a = session("a", web)
        val b = session("b", other)
        SessionRegistry.instance.allSessions.addAll(listOf(a, b))
        val cache = ValueHolder()
        val stamp = System.nanoTime()
        fun send(mode: Int, v: Int) = NativeHierarchyTask(cache, hashSetOf("a"), JSONObject().put("v", v), stamp, mode).run { onPostExecute(doInBackground(arrayOf())) }

        send(0, 1)
        assertEquals(2, a.eventsHolder.hierarchyState)
        assertEquals(0, b.eventsHolder.hierarchyState)
        assertTrue(lastJs(web)!!.contains("setNativeViewHierarchy({\"v\":1},\"a\")"))
        assertNull(lastJs(other))
        a.eventsHolder.hierarchyState = 0
        send(0, 1)
        assertEquals(0, a.eventsHolder.hierarchyState)
        send(1, 2)
        assertEquals(3, a.eventsHolder.hierarchyState)
        send(1, 3)
        assertTrue(lastJs(web)!!.contains("{\"v\":2}"))
        SessionRegistry.instance.allSessions.clear()
    }
}
