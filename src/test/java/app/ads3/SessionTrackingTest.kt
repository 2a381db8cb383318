/*
 * Robolectric tests for callback dispatch, app visibility tracking, and scripts sent to each
 * session's WebView. Sessions wrap a WebView on one lazily built activity. lastJs drains the main
 * looper before reading the shadow WebView's last evaluated script, so scripts posted to the main
 * thread are visible to the assertions. The registry and scheduler singletons carry sessions and
 * state from one call to the next within a test.
 */
package app.ads3

import android.app.Activity
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class SessionTrackingTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).get() }
    private fun session(id: String) = AdSession().apply { sessionId = id; eventsHolder = MediaEventsHolder(WebView(activity), id) }
    private fun lastJs(s: AdSession): String? { shadowOf(Looper.getMainLooper()).idle(); return shadowOf(s.eventsHolder.target as WebView).lastEvaluatedJavascript }

    @Test
    fun pendingCallbackDispatchesOnce() {
        val seen = mutableListOf<Boolean>()
        val count = AtomicInteger()
        val ref = AtomicReference<Any?>(DispatchCallback { seen += it })
        // Both callbacks share the counter and the callback reference; only their priority
        // differs.
        fun pending(p: Priority) = PendingCallback(CallbackOwner(), p, "r", "u", "t", count, ref, System.nanoTime(), AtomicInteger(), "l")
        val first = pending(Priority.HIGH)
        val second = pending(Priority.LOW)
        // Dispatching the first alone delivers nothing, which the empty seen list recorded next
        // confirms.
        first.releaseAndDispatch({ it.run() }, true)
        val before = seen.size
        second.releaseAndDispatch({ it.run() }, true)
        // After the second has delivered true, the first's later dispatch with false adds nothing,
        // so the callback fires once overall.
        first.releaseAndDispatch({ it.run() }, false)
        // first < second shows that a HIGH callback orders before a LOW one.
        assertTrue(before == 0 && seen == listOf(true) && first < second)
    }

    @Test
    fun visibilityNotifiesOnlyOnRealChanges() {
        val seen = mutableListOf<Boolean>()
        val tracker = ForegroundTracker().apply { enabled = true; listener = VisibilityListener { seen += it } }
        // Two starts give a single true.
        repeat(2) { tracker.onActivityStarted(activity) }
        // Marking this process's importance as cached makes it count as hidden when the activity
        // stops.
        val hidden = RunningAppProcessInfo().apply { pid = Process.myPid(); importance = RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(activity.getSystemService(android.app.ActivityManager::class.java)).setProcesses(listOf(hidden))
        // Two stops give a single false, so the list reads true then false.
        repeat(2) { tracker.onActivityStopped(activity) }
        assertEquals(listOf(true, false), seen)

        val controller = AppStateController.getInstance()
        // A repeated true through the same singleton must keep the handler created by the first,
        // not replace it.
        controller.onVisibilityChanged(true)
        val handler = PollingScheduler.handler
        AppStateController.getInstance().onVisibilityChanged(true)
        assertTrue(handler != null && handler === PollingScheduler.handler)
        // Going hidden clears the handler.
        controller.onVisibilityChanged(false)
        assertNull(PollingScheduler.handler)

        val s = session("s")
        SessionRegistry.instance.activeSessions.add(s)
        val scheduler = ImpressionScheduler.instance.apply { active = true }
        // With the scheduler active, becoming visible pushes setLastActivity with the update's
        // timestamp into the registered session's WebView.
        scheduler.onVisibilityChanged(true)
        val first = scheduler.lastUpdate
        assertTrue(lastJs(s)!!.contains("setLastActivity({\"timestamp\":${first.time}"))
        // The pause makes any new timestamp differ from the first one.
        Thread.sleep(5)
        scheduler.onVisibilityChanged(true)
        // A repeated true leaves lastUpdate untouched; only false followed by true refreshes it.
        assertSame(first, scheduler.lastUpdate)
        for (v in listOf(false, true)) scheduler.onVisibilityChanged(v)
        assertTrue(scheduler.lastUpdate.after(first))
    }

    @Test
    fun hierarchyGoesToMatchingSessionsByMode() {
        val a = session("a")
        val b = session("b")
        SessionRegistry.instance.allSessions.addAll(listOf(a, b))
        val cache = app.state.ValueHolder()
        val stamp = System.nanoTime()
        // Each send runs the task synchronously, doInBackground then onPostExecute, for session a
        // only, with the given mode.
        fun send(mode: Int, v: Int) = NativeHierarchyTask(cache, hashSetOf("a"), JSONObject().put("v", v), stamp, mode).run { onPostExecute(doInBackground(arrayOf())) }
        send(0, 1)
        // Session a moves to state 2, while b, absent from the id set, stays at 0 and receives no
        // script.
        assertEquals(listOf(2, 0), listOf(a.eventsHolder.hierarchyState, b.eventsHolder.hierarchyState))
        assertTrue(lastJs(a)!!.contains("setNativeViewHierarchy({\"v\":1},\"a\")"))
        assertNull(lastJs(b))
        a.eventsHolder.hierarchyState = 0
        // Resending the same JSON in mode 0 after the reset leaves a's state at 0.
        send(0, 1)
        val cached = a.eventsHolder.hierarchyState
        send(1, 2)
        send(1, 3)
        // After two mode 1 sends a's state is 3, yet the last script still carries v 2, so the v 3
        // payload was not evaluated.
        assertTrue(cached == 0 && a.eventsHolder.hierarchyState == 3 && lastJs(a)!!.contains("{\"v\":2}"))
    }
}
