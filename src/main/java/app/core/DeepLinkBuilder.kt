/*
 * Five untyped slots are filled by whichever constructor runs, and each method casts them to the
 * types its own work expects. In the navigation form, the constructor stores the context, a launch
 * intent and the graph, and the fourth slot holds the destination list. buildDeepLink resolves
 * every destination through findDestination's breadth-first search, writes the ids and arguments
 * into the intent and wraps it in a task stack. In the log form, the three send methods build an
 * entry at a fixed level and pass it to submitLog, which queues work on the executor in the second
 * slot. buildLogPayload turns a list of entries into one JSON string. Other forms serve transport
 * sending through n, a recaptcha token cache and a type-resolver context.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.j1_2
import com.adcolony.sdk.h0_2
import com.adcolony.sdk.k1_2
import com.adcolony.sdk.l1_2
import com.adcolony.sdk.y0_2
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.RecaptchaClientStep
import com.google.firebase.auth.RecaptchaTokenStep
import androidx.navigation.NavDestination as b0_2
import androidx.navigation.NavGraph as d0_2
import h6.y_2
import ii.z_2
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import l.v_2
import oj.u_2
import org.json.JSONException
import org.json.JSONObject
import androidx.core.app.TaskStackBuilder as x0_2

/**
 * Multi-purpose holder with five untyped slots. What each slot holds depends on the
 * constructor used: a navigation deep link (context, intent, destinations, graph),
 * a remote log sender, a transport event sender, a resolver context or a recaptcha cache.
 */
class DeepLinkBuilder : b3.f_2, cb.f_2<Any?> {
    /**
     * The slots are public and unchecked, and every method casts them, so calling a method under a
     * constructor form that stored something else fails at the cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fifth: Any? = null

    constructor(navController: androidx.navigation.NavController) {
        val context: Context = navController.context
        first = context
        val intent: Intent
        // An Activity context relaunches its own class, and any other context falls back to the
        // package's launcher intent.
        if (context is Activity) {
            val activityContext = first as Context
            intent = Intent(activityContext, activityContext.javaClass)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage((first as Context).packageName)
                ?: // Just make an Intent that won't match anything
                Intent()
        }
        // NEW_TASK with CLEAR_TASK makes the launched stack replace the app's existing task
        // instead of stacking on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        second = intent
        // In this form, fourth collects the destinations and third holds the graph (the controller
        // throws IllegalStateException when it has none).
        fourth = ArrayList<Any?>()
        third = navController.graph
    }

    /**
     * Cancels a running fragment animation: it stops the view's animation, ends the pending
     * transition in the parent container so the view is released, and then calls a() on the third
     * slot.
     */
    override fun a() {
        (first as View).clearAnimation()
        (second as ViewGroup).endViewTransition(first as View)
        (third as androidx.fragment.app.i_2).a()
        // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + (fourth as j1_2) + " has been cancelled.")
        }
    }

    /**
     * Writes index, environment and version from config at the top level, then builds one JSON
     * object per entry into the logs array. Each object starts from the map in the fourth slot and
     * is built while holding this object's lock.
     */
    @Throws(JSONException::class)
    fun buildLogPayload(config: h0_2, list: List<*>): String {
        val payload = l1_2()
        payload.e("index", config.b)
        payload.e("environment", config.a())
        payload.e("version", config.c as String)
        val logs = y0_2(3)
        for (entry in list as List<k1_2>) {
            val entryJson = synchronized(this) {
                val json = l1_2(fourth as HashMap<*, *>)
                json.e("environment", entry.c.a())
                json.e("level", entry.a())
                json.e("message", entry.d)
                json.e("clientTimestamp", k1_2.e.format(entry.a))
                val mediationInfo: JSONObject = k7.f_2.O0().p().b()
                val pluginInfo: JSONObject = k7.f_2.O0().p().c()
                // org.json objects are not thread-safe, so each read of the mediation and plugin
                // JSON locks that object itself.
                val mediationName = synchronized(mediationInfo) {
                    mediationInfo.optString("name")
                }
                json.e("mediation_network", mediationName)
                val mediationVersion = synchronized(mediationInfo) {
                    mediationInfo.optString("version")
                }
                json.e("mediation_network_version", mediationVersion)
                val pluginName = synchronized(pluginInfo) {
                    pluginInfo.optString("name")
                }
                json.e("plugin", pluginName)
                val pluginVersion = synchronized(pluginInfo) {
                    pluginInfo.optString("version")
                }
                json.e("plugin_version", pluginVersion)
                val metadata: y0_2? = k7.f_2.O0().n().b
                if (metadata == null || metadata.h("batteryInfo")) {
                    k7.f_2.O0().l()
                    json.j("batteryInfo", a5.c_2.g())
                }
                // Metadata, when present, is merged after all the fixed fields.
                if (metadata != null) {
                    json.b(metadata)
                }
                json
            }
            logs.f(entryJson)
        }
        payload.c(logs, "logs")
        return payload.toString()
    }

    @Synchronized
    fun schedulePeriodicUpload(unit: TimeUnit) {
        try {
            // A shut-down or terminated executor is skipped silently. The task repeats every 5
            // units of the given unit after a first delay of 5, and a RuntimeException from
            // scheduling is only logged.
            if (!(second as ScheduledExecutorService).isShutdown && !(second as ScheduledExecutorService).isTerminated) {
                (second as ScheduledExecutorService).scheduleAtFixedRate(com.adcolony.sdk.f_2(this, 10), 5L, 5L, unit)
            }
        } catch (e: RuntimeException) {
            Log.e("ADCLogError", "Internal error when submitting remote log to executor service")
        }
    }

    @Synchronized
    fun submitLog(entry: k1_2?) {
        try {
            // Only RejectedExecutionException is caught here, and a null entry is passed on to the
            // task unchanged.
            if (!(second as ScheduledExecutorService).isShutdown && !(second as ScheduledExecutorService).isTerminated) {
                (second as ScheduledExecutorService).submit(com.adcolony.sdk.a_2(17, this, entry))
            }
        } catch (e: RejectedExecutionException) {
            Log.e("ADCLogError", "Internal error when submitting remote log to executor service")
        }
    }

    @Synchronized
    fun sendDebugLog(message: String?) {
        val entryBuilder = y0_2(4)
        val entry = entryBuilder.b as k1_2
        // Level 0 here, 1 in sendInfoLog and 2 in sendWarningLog. Each entry takes its config from
        // the fifth slot, so that slot must be set before sending.
        entry.b = 0
        entry.c = fifth as h0_2?
        entry.d = message
        submitLog(entryBuilder.b())
    }

    @Synchronized
    fun sendWarningLog(message: String?) {
        val entryBuilder = y0_2(4)
        val entry = entryBuilder.b as k1_2
        entry.b = 2
        entry.c = fifth as h0_2?
        entry.d = message
        submitLog(entryBuilder.b())
    }

    // Builds the deep link intent and wraps it in a task stack
    fun buildDeepLink(): x0_2 {
        if ((third as d0_2?) == null) {
            throw IllegalStateException("You must call setGraph() before constructing the deep link")
        }
        if ((fourth as List<*>).isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }
        // The two lists stay parallel: every id from a destination's path is paired with that
        // destination's arguments. A destination whose path yields three ids therefore adds its
        // arguments three times.
        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Parcelable?>()
        var previousDestination: b0_2? = null
        for (destination in fourth as List<y_2>) {
            val destId = destination.a
            val node = findDestination(destId)
            if (node == null) {
                val name = b0_2.getDisplayName(first as Context, destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph ${third as d0_2}"
                )
            }
            // The previous node is passed so that the parent graphs already covered by the earlier
            // destination are left out of this node's ids.
            val nodeIds = node.buildDeepLinkIds(previousDestination)
            for (id in nodeIds) {
                deepLinkIds.add(id)
                deepLinkArgs.add(destination.b)
            }
            previousDestination = node
        }
        val ids = deepLinkIds.toIntArray()
        (second as Intent).putExtra("android-support-nav:controller:deepLinkIds", ids)
        (second as Intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
        val context = first as Context
        val taskStackBuilder = x0_2.create(context)
        // The copy of the intent goes into the stack, and the parent activities declared for it
        // are added ahead of it.
        taskStackBuilder.addNextIntentWithParentStack(Intent(second as Intent))
        val intents = taskStackBuilder.toList()
        val size = intents.size
        // Every intent in the stack, parents included, gets the original intent as an extra, so
        // whichever one starts can read the full deep link.
        for (index in 0 until size) {
            val stackIntent = intents[index] as Intent?
            stackIntent?.putExtra("android-support-nav:controller:deepLinkIntent", second as Intent)
        }
        return taskStackBuilder
    }

    @Synchronized
    fun sendInfoLog(message: String?) {
        val entryBuilder = y0_2(4)
        val entry = entryBuilder.b as k1_2
        entry.b = 1
        entry.c = fifth as h0_2?
        entry.d = message
        submitLog(entryBuilder.b())
    }

    // Finds destination within the navigation graph by Id
    fun findDestination(destId: Int): b0_2? {
        // The search is breadth-first from the graph root, so the shallowest match wins when ids
        // repeat, and the root itself can match. A null graph throws NullPointerException at the
        // !! below.
        val possibleDestinations = ArrayDeque<b0_2>()
        val graph = third as d0_2?
        possibleDestinations.addLast(graph!!)
        while (!possibleDestinations.isEmpty()) {
            val node: b0_2 = possibleDestinations.removeFirst()
            if (node.id == destId) {
                return node
            }
            if (node is d0_2) {
                val children = node.iterator()
                while (children.hasNext()) {
                    possibleDestinations.addLast(children.next() as b0_2)
                }
            }
        }
        return null
    }

    /**
     * Forces the lazy in the fourth slot on the first call. The resolver form stores the same lazy
     * in the third slot as well.
     */
    fun defaultTypeQualifiers(): z_2 {
        return (fourth as Lazy<*>).value as z_2
    }

    fun module(): ai.z_2 {
        return (first as li.a_2).o
    }

    fun storageManager(): u_2 {
        return (first as li.a_2).a
    }

    // Adds the element and requests one pass over the pending sets when it is the first pending one
    fun addAndNotify(set: MutableSet<Any?>, element: Any?) {
        if (set.add(element)) {
            val size = (second as Set<*>).size
            val total = (third as Set<*>).size + size
            if ((fourth as Set<*>).size + total == 1) {
                (first as (Any?) -> Any?).invoke(fifth as () -> Any?)
            }
        }
    }

    /**
     * Fields are checked for null in the order context, event, name, transformer, encoding. The
     * event is then built and handed to the scheduler.
     */
    override fun n(event: cb.a_2<Any?>?) {
        val callback = n4.j_2(26)
        val runtime = this.fifth as fb.q_2?
        // Copies the transport settings into a fresh holder and checks them
        val builder = DeepLinkBuilder()
        val transportContext = first as fb.TransportContext?
        if (transportContext == null) {
            throw NullPointerException("Null transportContext")
        }
        builder.first = transportContext
        if (event == null) {
            throw NullPointerException("Null event")
        }
        builder.third = event
        val transportName = second as String?
        if (transportName == null) {
            throw NullPointerException("Null transportName")
        }
        builder.second = transportName
        val transformer = fourth as cb.e_2<Any?, Any?>?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        builder.fourth = transformer
        // In the sender form the encoding lives in the third slot, while in the scratch copy the
        // third slot takes the event.
        val encoding = third as cb.c_2?
        if (encoding == null) {
            throw NullPointerException("Null encoding")
        }
        builder.fifth = encoding
        if ("".isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        val sendContext = builder.first as fb.TransportContext
        val sendName = builder.second as String?
        val sendEvent = builder.third as cb.a_2<Any?>
        val sendTransformer = builder.fourth as cb.e_2<Any?, Any?>
        val sendEncoding = builder.fifth as cb.c_2
        val transportRuntime = runtime as fb.r_2
        // Priority comes from the event. Backend name and extras are copied from the stored
        // context.
        val priority = sendEvent.c
        val contextBuilder = fb.TransportContext.builder()
        contextBuilder.setBackendName(sendContext.backendName)
        contextBuilder.setPriority(priority)
        contextBuilder.setExtras(sendContext.extras)
        val scheduledContext = contextBuilder.build()
        val eventBuilder = v_2(4)
        eventBuilder.f = HashMap<Any?, Any?>()
        eventBuilder.d = (transportRuntime.a as nb.c_2).a()
        eventBuilder.e = (transportRuntime.b as nb.c_2).a()
        if (sendName == null) {
            throw NullPointerException("Null transportName")
        }
        eventBuilder.a = sendName
        // The transformer turns the event's payload into bytes, which are paired with the
        // encoding.
        eventBuilder.t(fb.l_2(sendEncoding, sendTransformer.apply(sendEvent.b) as ByteArray))
        eventBuilder.b = sendEvent.a
        val internalEvent = eventBuilder.g()
        val scheduler = transportRuntime.c as jb.EventScheduler
        val sendTask = app.dispatch.DispatchTask(scheduler, scheduledContext, callback, internalEvent, 4)
        // Sending runs on the scheduler's executor. This method returns without waiting for it.
        scheduler.executor.execute(sendTask)
    }

    // throws IllegalArgumentException if the any of the destinations can't be found in the graph
    fun validateDestinations() {
        for (destination in fourth as List<y_2>) {
            val destId = destination.a
            if (findDestination(destId) == null) {
                val name = b0_2.getDisplayName(first as Context, destId)
                throw IllegalArgumentException(
                    "Navigation destination $name cannot be found in the navigation graph ${third as d0_2}"
                )
            }
        }
    }

    // Returns the cached token task for the key, or fetches a new one when forced or missing
    fun getRecaptchaTask(key: String?, forceRefresh: Boolean?, action: RecaptchaAction?): Task<String> {
        var lookupKey = key
        val isBlank = zzag.zzc(lookupKey)
        var cacheKey: String? = "*"
        // A blank key is looked up under "*".
        if (isBlank) {
            lookupKey = "*"
        }
        var task = (first as Map<*, *>)[lookupKey] as Task<String>?
        if (forceRefresh!! || task == null) {
            // cacheKey stays "*" for a blank key, so both the fallback lookup and the fetch step
            // use the wildcard.
            if (!zzag.zzc(lookupKey)) {
                cacheKey = lookupKey
            }
            // Without force, the lookup is retried under cacheKey. For a non-blank key this
            // repeats the first lookup.
            if (!forceRefresh) {
                task = (first as Map<*, *>)[cacheKey] as Task<String>?
            }
            if (forceRefresh || task == null) {
                val auth = fourth as FirebaseAuth
                task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(RecaptchaClientStep(this, cacheKey))
            }
        }
        // Whether cached or new, the task is chained into a step that produces the token for the
        // given action.
        return task!!.continueWithTask(RecaptchaTokenStep(action))
    }

    /**
     * Fills the slots directly in order, with no checks.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Stores the lazy in both the third and fourth slots. The resolver built into the fifth slot
     * holds a reference back to this holder and to the parameter resolver.
     */
    constructor(
        components: li.a_2,
        typeParameterResolver: li.h_2,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) {
        first = components
        second = typeParameterResolver
        third = delegateForDefaultTypeQualifiers
        fourth = delegateForDefaultTypeQualifiers
        val resolver = typeParameterResolver
        val typeResolver = ne.r_2()
        typeResolver.a = this
        typeResolver.b = resolver
        typeResolver.c = k7.i_2(null)
        typeResolver.d = ni.c_2(typeResolver.c as k7.i_2)
        fifth = typeResolver
    }

    /**
     * Leaves every slot null. n uses it as a scratch holder that is filled field by field.
     */
    constructor()
}
