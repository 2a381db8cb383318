/*
 * Robolectric tests that drive this package's integer-keyed factories and dispatchers. Each case
 * builds a small input, picks a kind or index, and invokes the function or runnable that comes
 * back. DependencyFactory and ComponentSupplier are checked by the class of what they return.
 * ComponentFactory is checked by an index table over one ComponentOwner. RunnableDispatcher and
 * DispatchTask are checked by what they leave behind in preferences, counters, schedulers and
 * callbacks.
 */
package app.ads3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.testing.WorkManagerTestInitHelper
import app.dispatch.*
import interstitial.BannerAd
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class FactoriesAndDispatchTest {
    /**
     * A getter rather than a stored value, so each access asks ApplicationProvider for the running
     * test's application context.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun dependencyFactoryKinds() {
        val prefs = context.getSharedPreferences("cb", 0)
        // Writes the text under the config key with a synchronous commit before the preferences
        // reach CONFIG_READER, so the reader sees the new value; the cast to Config exposes the
        // parsed props.
        fun config(s: String) = (DependencyFactory.CONFIG_READER(PrefsDependency { prefs.edit().putString("config", s).commit(); prefs }) as Config).props
        assertEquals(1, config("""{"a":1}""").getInt("a"))
        // Text that is not JSON gives an empty props object rather than an exception.
        assertEquals(0, config("not json").length())
        val dep = ImpressionDependency()
        // Each triple pairs a factory kind with its argument and the class the result must be an
        // instance of; the kind goes into the assertion message so a failure names it.
        listOf(Triple(1, context, AdWebView::class), Triple(10, context, ContextProvider::class),
            Triple(3, dep, ImpressionTracker::class), Triple(4, dep, NativeAd::class), Triple(5, dep, AdRenderer::class),
            Triple(8, "{}", JSONObject::class), Triple(11, ContextProvider(context), NoOpController::class))
            .forEach { (kind, arg, type) -> assertTrue("kind $kind", type.isInstance(DependencyFactory(kind)(arg))) }
        val uri = Uri.parse("https://example.com")
        // Kind 99 is checked apart from the table because its result is cast to Intent to read its
        // data, which must equal the parsed URI.
        assertEquals(uri, (DependencyFactory(99)(uri) as Intent).data)
    }

    @Test
    fun componentSupplierAndFactoryIndices() {
        val source = ComponentSource()
        val apps = AppComponents()
        assertTrue(ComponentSupplier(0, source, AdFormatData())() is RequestFactory && ComponentSupplier(1, source, ExecutorProvider())() is ResponseHandler)
        // Index 2 wraps the lambda's result in an AtomicReference; with an identity lambda the
        // reference must hold the same AppComponents instance.
        assertSame(apps, (ComponentSupplier(2, { a: AppComponents -> a }, apps)() as AtomicReference<*>).get())
        // The pool carries the application context, which index 3 must hand on to the
        // ComponentOwner it builds.
        val provider = AdRequestProvider().apply { mediaService = ComponentPool().apply { services.applicationContext = context } }
        val owner = ComponentSupplier(3, provider, AppStateBundle())() as ComponentOwner
        assertSame(context, owner.appContext)
        val listener = PlayerListener()
        val locator = player.ServiceLocation().apply { streamFetchFactoryProvider = { qc.w_2() }; mediaPreviewFactoryProvider = { pb.i_2() } }
        // The result's item list must hold just the listener passed in.
        assertEquals(listOf<Any>(listener), (ComponentSupplier(4, locator, listener)() as pb.z_2).k.items)
        assertTrue(ComponentSupplier(5, apps, source)() is RequestBuilder)

        // A fresh object is stored so index 2 can be shown to return that exact instance rather
        // than build one.
        owner.sharedServices.adFactory = Any()
        assertSame(owner.sharedServices.adFactory, ComponentFactory(owner, 2)())
        // Position in the list is the ComponentFactory index; the null at index 2 skips the type
        // check, because that index is covered by the identity check above.
        listOf(DefaultAdPresenter::class, ImpressionQueue::class, null, AdTrackerFactory::class, ViewBuilder::class, ImpressionTracker::class,
            NativeBridgeCommand::class, AdTrackerAdapter::class, ClickTracker::class, ContainerFactory::class, AdWebViewLoader::class, AdUnitLoader::class)
            .forEachIndexed { i, type -> assertTrue("index $i", type?.isInstance(ComponentFactory(owner, i)()) ?: true) }
        // An index outside 0 to 11, here -1, must also yield an AdUnitLoader, like index 11.
        assertTrue(ComponentFactory(owner, -1)() is AdUnitLoader)
    }

    @Test
    fun runnableDispatcherKinds() {
        val runner = RequestRunner()
        var ran = 0
        // The serial executor runs work inline, so kind 3 has incremented ran before run()
        // returns.
        RunnableDispatcher(tasks.TaskHandle().apply { executor = executors.SerialExecutor { it.run() }; work = Runnable { ran++ } }, 3).run()
        val collector = analytics.PlayerEventCollector()
        RunnableDispatcher(collector, 5).run()
        RunnableDispatcher(runner, 0).run()
        // Kind 3 ran the work once, kind 0 raised the request counter to 1, and kind 5 recorded
        // event 1028 and released the collector's listeners.
        assertTrue(ran == 1 && runner.requestCounter.get() == 1 && collector.lastEvent == 1028 && collector.listeners.released)
        val result = results.PendingCallback().apply { listener = results.PendingCallback.Listener { ran++ } }
        // The callback is registered as pending with its owner so that kind 6 can be seen removing
        // it.
        result.owner.pending.add(result)
        // Two dispatches must call the listener only once: ran goes from 1 to 2, not 3, and the
        // pending set ends empty.
        repeat(2) { RunnableDispatcher(result, 6).run() }
        assertTrue(ran == 2 && result.finished && result.owner.pending.isEmpty())
        val prefs = context.getSharedPreferences("queue", 0)
        // Kind 11 writes the queue to preferences under key k with the separator after each item,
        // so a and b become a,b, with a trailing comma.
        RunnableDispatcher(messaging.PrefsQueue().apply { queue = ArrayDeque(listOf("a", "b")); this.prefs = prefs; key = "k"; separator = "," }, 11).run()
        assertEquals("a,b,", prefs.getString("k", null))
        val intent = messaging.IntentRequest().apply { intent = Intent("x") }
        RunnableDispatcher(intent, 12).run()
        assertTrue(intent.taskSource.task.isComplete)
    }

    @Test
    fun dispatchTaskKinds() {
        val events = context.getSharedPreferences("events", 0)
        val request = NetworkRequest().apply { body = org.json.JSONArray("""[{"event_name":"click","event_timestamp":42}]""") }
        // Kind 0 stores the event under its name joined with its timestamp, so click at 42 becomes
        // the key click42.
        DispatchTask(RequestSource(), RequestProcessor(), PrivacyInfo(EventCache().apply { prefs = events }, 1), request, 0).run()
        assertTrue(events.contains("click42"))

        // The test WorkManager supplies the configuration and database that kind 1 needs.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val work = WorkManagerImpl.getInstance(context)
        val ids = mutableListOf<String>()
        // The scheduler records cancellations only; schedule calls are ignored.
        val scheduler = object : Scheduler {
            override fun schedule(vararg specs: WorkSpec) {}
            override fun cancel(id: String) { ids += id }
            override fun hasLimitedSchedulingSlots() = false
        }
        // The same scheduler appears twice, so kind 1 must cancel w1 once per listed scheduler,
        // giving two entries.
        DispatchTask(listOf(scheduler, scheduler), WorkSpec("w1", "W"), work.configuration, work.workDatabase, 1).run()
        assertEquals(listOf("w1", "w1"), ids)

        val api = AdUnitApi()
        val ad = object : BannerAd(context) {
            override val location = "b"; override fun show() {}; override fun getBannerWidth() = 320; override fun getBannerHeight() = 50
        }
        // Kind 2 hands placement, banner size and bid to the API's loader; the anonymous banner
        // reports 320 by 50.
        DispatchTask(ad, api, "top", "bid", 2).run()
        assertEquals(listOf("top", 320, 50, "bid"), api.loader.run { listOf(placement, banner.width, banner.height, bidResponse) })

        val transport = jb.EventScheduler()
        val event = fb.EventInternal()
        val outcomes = mutableListOf<Exception?>()
        // The cct backend is registered only after each pass, so the first pass runs without it
        // and the second finds it.
        repeat(2) { DispatchTask(transport, fb.TransportContext().apply { backendName = "cct" }, n4.ScheduleCallback { outcomes += it }, event, 4).run(); transport.backendRegistry["cct"] = db.CctBackend() }
        // The store holds the event exactly once across both passes.
        assertEquals(listOf<Any>(event), (transport.guard as lb.EventStore).persisted)
        // The first callback receives an IllegalArgumentException naming the unregistered backend,
        // and the second receives null.
        assertEquals("Transport backend 'cct' is not registered", (outcomes[0] as IllegalArgumentException).message)
        assertEquals(null, outcomes[1])

    }
}
