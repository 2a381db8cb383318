/*
 * Acts as a one-argument function whose kind selects what to build from the argument: a config, a
 * web view, a context provider, a tracker, a native ad, a renderer, parsed JSON, a controller or a
 * view intent. Callers use the companion presets, and kinds that share a branch build the same
 * thing. The argument must match the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.ads3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import org.json.JSONObject

class DependencyFactory(val kind: Int) : (Any?) -> Any? {

    fun createWebView(c: Context): AdWebView {
        return AdWebView(c)
    }

    fun createProvider(context: Context): ContextProvider {
        return ContextProvider(context)
    }

    fun createViewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val configDependency = argument as ConfigDependency
                // Any failure, such as a dependency that is not a PrefsDependency or stored text
                // that is not valid JSON, yields an empty config instead of throwing. Example:
                // nothing stored reads as {} and gives a Config built from an empty object.
                val props: JSONObject = try {
                    val prefs = (configDependency as PrefsDependency).preferences()
                    JSONObject(prefs.getString("config", "{}") ?: "{}")
                } catch (e: Exception) {
                    Log.e(LogConstants.TAG, "Error reading config from shared preferences", e)
                    JSONObject()
                }
                Config(props)
            }
            1, 6, 7, 9 -> createWebView(argument as Context)
            2, 10 -> createProvider(argument as Context)
            3 -> {
                // Kinds 3, 4 and 5 all take an ImpressionDependency, each reading different fields
                // from it.
                val impressionDependency = argument as ImpressionDependency
                ImpressionTracker(impressionDependency.adResponse, impressionDependency.adConfig, impressionDependency.eventSink, impressionDependency.clock, impressionDependency.scheduler, impressionDependency.retries, impressionDependency.markerB, impressionDependency.logger, impressionDependency.resources)
            }
            4 -> {
                val requestBase = argument as ImpressionDependency
                NativeAd(requestBase.adResponse, requestBase.requestBase, requestBase.timer, requestBase.resources)
            }
            5 -> {
                val appRequest = argument as ImpressionDependency
                AdRenderer(appRequest.adResponse, appRequest.mediaUrl, appRequest.requestBase, appRequest.resources, appRequest.nativeBridge, appRequest.appRequest, appRequest.lifecycle, appRequest.logger, appRequest.transformer)
            }
            // Unlike kind 0, a malformed string here is not caught and the JSONException reaches
            // the caller.
            8 -> JSONObject(argument as String)
            11 -> {
                // The cast only checks the argument's type; the controller is built without it.
                argument as ContextProvider
                NoOpController()
            }
            else -> createViewIntent(argument as Uri)
        }
    }

    companion object {
        val CONFIG_READER = DependencyFactory(0)
        val WEB_VIEW_FACTORY = DependencyFactory(1)
        val CONTROLLER_FACTORY = DependencyFactory(2)
        val IMPRESSION_FACTORY = DependencyFactory(3)
        val NATIVE_AD_FACTORY = DependencyFactory(4)
        val RENDER_FACTORY = DependencyFactory(5)
        val BROWSER_FACTORY = DependencyFactory(7)
        val JSON_PARSER = DependencyFactory(8)
        val SDK_CONTROLLER_FACTORY = DependencyFactory(10)
        val MRAID_FACTORY = DependencyFactory(11)
        /**
         * This preset and the next two have no branch of their own, so all three build the same
         * ACTION_VIEW intent and need a Uri argument.
         */
        val VIEW_INTENT_FACTORY = DependencyFactory(12)
        val ALT_VIEW_INTENT_FACTORY = DependencyFactory(13)
        val BROWSER_INTENT_FACTORY = DependencyFactory(14)
    }
}
