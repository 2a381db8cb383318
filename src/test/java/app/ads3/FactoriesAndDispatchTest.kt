package app.ads3

import analytics.PlayerEventCollector
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.testing.WorkManagerTestInitHelper
import app.dispatch.DispatchTask
import app.dispatch.RequestProcessor
import app.dispatch.RequestSource
import com.inmobi.media.*
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import executors.SerialExecutor
import interstitial.Ad
import interstitial.BannerAd
import messaging.IntentRequest
import messaging.PrefsQueue
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tasks.TaskHandle
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class FactoriesAndDispatchTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun dependencyFactoryKinds() {
        val prefs = context.getSharedPreferences("cb", 0)
        prefs.edit().putString("config", """{"a":1}""").commit()
        assertEquals(1, (DependencyFactory.CONFIG_READER(PrefsDependency { prefs }) as Config).props.getInt("a"))
        prefs.edit().putString("config", "not json").commit()
        assertEquals(0, (DependencyFactory(0)(PrefsDependency { prefs }) as Config).props.length())
        for (k in listOf(1, 6, 7, 9)) assertTrue(DependencyFactory(k)(context) is AdWebView)
        for (k in listOf(2, 10)) assertTrue(DependencyFactory(k)(context) is ContextProvider)
        val dependency = ImpressionDependency()
        assertTrue(DependencyFactory(3)(dependency) is ImpressionTracker)
        assertTrue(DependencyFactory(4)(dependency) is NativeAd)
        assertTrue(DependencyFactory(5)(dependency) is AdRenderer)
        assertEquals(2, (DependencyFactory.JSON_PARSER("""{"b":2}""") as JSONObject).getInt("b"))
        assertTrue(DependencyFactory.MRAID_FACTORY(ContextProvider(context)) is NoOpController)
        val uri = Uri.parse("https://example.com/x")
        for (k in listOf(12, 13, 14, 99)) {
            val intent = DependencyFactory(k)(uri) as Intent
            assertEquals(listOf(Intent.ACTION_VIEW, uri), listOf(intent.action, intent.data))
        }
    }

    @Test
    fun componentSupplierAndFactoryIndices() {
        val source = ComponentSource()
        val apps = AppComponents()
        assertTrue(ComponentSupplier(0, source, AdFormatData())() is RequestFactory)
        assertTrue(ComponentSupplier(1, source, ExecutorProvider())() is ResponseHandler)
        assertSame(apps, (ComponentSupplier(2, { a: AppComponents -> a }, apps)() as AtomicReference<*>).get())
        val pool = ComponentPool().apply { services.applicationContext = context }
        val owner = ComponentSupplier(3, AdRequestProvider().apply { mediaService = pool }, AppStateBundle())() as ComponentOwner
        assertSame(context, owner.appContext)
        val listener = PlayerListener()
        val locator = player.ServiceLocation().apply {
            this.context = this@FactoriesAndDispatchTest.context; streamFetchFactoryProvider = { qc.w_2() }; mediaPreviewFactoryProvider = { pb.i_2() }
        }
        assertEquals(listOf<Any>(listener), (ComponentSupplier(4, locator, listener)() as pb.z_2).k.items)
        assertTrue(ComponentSupplier(5, apps, source)() is RequestBuilder)

        owner.sharedServices.adFactory = Any()
        assertSame(owner.sharedServices.adFactory, ComponentFactory(owner, 2)())
        listOf(DefaultAdPresenter::class, ImpressionQueue::class, null, AdTrackerFactory::class, ViewBuilder::class, ImpressionTracker::class,
            NativeBridgeCommand::class, AdTrackerAdapter::class, ClickTracker::class, ContainerFactory::class, AdWebViewLoader::class, AdUnitLoader::class, AdUnitLoader::class)
            .forEachIndexed { i, type -> if (type != null) assertTrue("index $i", type.isInstance(ComponentFactory(owner, if (i == 12) -1 else i)())) }
    }

    @Test
    fun runnableDispatcherKinds() {
        val runner = RequestRunner()
        RunnableDispatcher(runner, 0).run()
        assertEquals(1, runner.requestCounter.get())

        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdTransformer::class.java)) { _, _, args -> args[0] } as AdTransformer
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = AdWebViewContainer(activity, "<p>ad</p>", PrivacyInfo(AdViewController(), 1), ImpressionHandler(), null, NativeBridgeCommand(null, null), tracker) { AdWebView(it!!) }
        view.measure(0, 0)
        view.layout(0, 0, 10, 10)
        RunnableDispatcher(view, 1).run()
        assertTrue(view.isLayoutRequested)

        var ran = 0
        RunnableDispatcher(TaskHandle().apply { executor = SerialExecutor(Executor { it.run() }); work = Runnable { ran++ } }, 3).run()
        assertEquals(1, ran)

        val collector = PlayerEventCollector()
        RunnableDispatcher(collector, 5).run()
        assertTrue(collector.lastEvent == 1028 && collector.listeners.released)

        val result = results.PendingCallback().apply { value = "v"; listener = results.PendingCallback.Listener { ran++ } }
        result.owner.pending.add(result)
        repeat(2) { RunnableDispatcher(result, 6).run() }
        assertTrue(ran == 2 && result.finished && result.owner.pending.isEmpty())

        val prefs = context.getSharedPreferences("queue", 0)
        RunnableDispatcher(PrefsQueue().apply { queue = ArrayDeque(listOf("a", "b")); this.prefs = prefs; key = "k"; separator = "," }, 11).run()
        assertEquals("a,b,", prefs.getString("k", null))

        val request = IntentRequest().apply { intent = Intent("x") }
        RunnableDispatcher(request, 12).run()
        assertTrue(request.taskSource.task.isComplete)

        listOf(2 to SecurityProviderInstaller().apply { this.context = context }, 4 to playback.PlaybackTask(),
            7 to com.google.android.exoplayer2.drm.a_2(), 8 to workers.Worker(), 9 to jobs.ScheduledJob(), 10 to installations.InstallationManager(),
            13 to com.inmobi.ads.InMobiAudio(), 14 to com.inmobi.ads.controllers.b_2(), 15 to a7_2(), 16 to ed_2(), 17 to WebView(context), 18 to g1_2(),
            19 to ja(), 20 to k0(), 21 to k4_2(), 22 to q8_2(), 23 to qc_2(), 24 to r1_2(), 25 to v2_2(), 26 to wc_2(), 27 to "s", 28 to f_2(), 29 to mapOf<Any, Any>())
            .forEach { (kind, target) -> RunnableDispatcher(target, kind).run() }
    }

    @Test
    fun dispatchTaskKinds() {
        var failed: NetworkRequest? = null
        val listener = object : RequestListener {
            override fun onRequestFailed(request: NetworkRequest?, error: errors.LoadError?) { failed = request }
            override fun onRequestSucceeded(request: NetworkRequest?, body: JSONObject?) {}
        }
        val request = NetworkRequest()
        DispatchTask(RequestSource(), RequestProcessor(), listener, request, 0).run()
        assertSame(request, failed)

        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val work = WorkManagerImpl.getInstance(context)
        val cancelled = mutableListOf<String>()
        val scheduler = object : Scheduler {
            override fun schedule(vararg workSpecs: WorkSpec) {}
            override fun cancel(workSpecId: String) { cancelled += workSpecId }
            override fun hasLimitedSchedulingSlots() = false
        }
        DispatchTask(listOf(scheduler, scheduler), WorkSpec("w1", "Worker"), work.configuration, work.workDatabase, 1).run()
        assertEquals(listOf("w1", "w1"), cancelled)

        val api = AdUnitApi()
        DispatchTask(object : Ad { override val location = "home"; override fun show() {} }, api, "home", null, 2).run()
        assertEquals("home", api.loader.placement)
        assertNull(api.loader.banner)
        val banner = object : BannerAd(context) {
            override val location = "top"; override fun show() {}; override fun getBannerWidth() = 320; override fun getBannerHeight() = 50
        }
        DispatchTask(banner, api, "top", "bid", 2).run()
        assertEquals(listOf(320, 50, "bid"), listOf(api.loader.banner.width, api.loader.banner.height, api.loader.bidResponse))

        val transport = jb.EventScheduler()
        val backend = fb.TransportContext().apply { backendName = "cct" }
        val event = fb.EventInternal()
        val store = transport.guard as lb.EventStore
        DispatchTask(transport, backend, object : n4.ScheduleCallback {}, event, 4).run()
        assertTrue(store.persisted.isEmpty())
        transport.backendRegistry["cct"] = db.CctBackend()
        DispatchTask(transport, backend, object : n4.ScheduleCallback {}, event, 4).run()
        assertEquals(listOf<Any>(event), store.persisted)

        var started = false
        DispatchTask(context, SdkInitializationListener { started = it == null }, "account", JSONObject(), 7).run()
        assertTrue(started)

        val native = LevelPlayNativeAd()
        var loaded: LevelPlayNativeAd? = null
        native.c = LevelPlayNativeAdListener { ad, _ -> loaded = ad }
        val data = AdapterNativeAdData()
        DispatchTask(native, data, AdapterNativeAdViewBinder(), null, 9).run()
        assertTrue(loaded === native && native.e === data)

        DispatchTask(m6_2(), context, "s", e6_2(), 5).run()
        DispatchTask(d_2(), com.inmobi.commons.core.configs.AdConfig(), tc_2(), c5_2(), 6).run()
        DispatchTask(com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter(), JSONObject(), object :
            com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener {}, "s", 8).run()
        DispatchTask(java.io.File("x"), com.vungle.ads.internal.load.e_2(), com.vungle.ads.internal.downloader.n_2(), com.vungle.ads.internal.load.h_2(), 10).run()
    }
}
