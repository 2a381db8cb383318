/*
 * Behavior is chosen by kind, and data holds whatever that kind needs; each method casts data to
 * the type its path expects, so an instance must be built with data matching its use. Paths cover
 * view geometry as JSON, display-session or web-view timer handling, caching failed request events
 * in preferences, and a kind-4 set of privacy standard names.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.view.View
import device.DeviceTypes
import enums.EnumOrdinals
import env.SystemServices
import org.json.JSONException
import org.json.JSONObject

class PrivacyInfo: RequestListener, RequestCallback {
    val kind: Int
    // what this holds depends on kind
    var data: Any?

    constructor(data: Any?, kind: Int) {
        this.kind = kind
        this.data = data
    }

    // case 5: int[2] scratch
    constructor(kind: Int) {
        this.kind = kind
        // Only kind 5 gets the two-slot array that getLocationOnScreen fills in buildViewInfo;
        // every other kind starts with null.
        data = if (kind == 5) IntArray(2) else null
    }

    // case 3: context -> Context
    constructor(context: Context) {
        kind = 3
        data = context
    }

    fun buildViewInfo(currentView: View?): JSONObject {
        when (kind) {
            2 -> {
                var currentStatus = false
                val audioMgr = SystemServices.uiModeManager
                val currentDeviceId = audioMgr?.currentModeType
                // Mode type 1 gives 2, mode type 4 gives DeviceTypes.TELEVISION, and anything
                // else, including a missing manager, gives 2.
                val currentType =
                    if (audioMgr != null && currentDeviceId == 1) 2 else if (currentDeviceId == 4) DeviceTypes.TELEVISION else 2

                // The flag is true only when the switch map holds 1 for this ordinal.
                when (SmallActionIdMap.switchMap[EnumOrdinals.ordinal(currentType)]) {
                    1 ->
                        currentStatus = true

                    else ->
                        currentStatus = false
                }
                val output = ViewGeometry.toJson(0,0,0,0)
                try {
                    // A JSONException is only logged; the zero-geometry object is still returned.
                    output.put("noOutputDevice", currentStatus)
                } catch (e: JSONException) {
                    StringUtils.logError("Error with setting output device status", e)
                }
                return output
            }
            else -> {
                val output: JSONObject
                if (currentView == null) {
                    output = ViewGeometry.toJson(0, 0, 0, 0)
                } else {
                    val width = currentView.width
                    val height = currentView.height
                    // Requires data to be an IntArray of at least two slots, like the one kind 5
                    // allocates.
                    currentView.getLocationOnScreen(data as IntArray)
                    val coords = data as IntArray
                    output = ViewGeometry.toJson(coords[0], coords[1], width, height)
                }
                return output
            }
        }
    }

    /**
     * Kind 0 stamps the DisplaySession in data; any other kind treats data as a WebViewLoader and
     * reports a page-load timeout to its listener, if one is set.
     */
    fun startTimer() {
        val holder: DisplaySession
        val context: Context?
        when (kind) {
            0 -> {
                holder = data as DisplaySession
                holder.startTime = System.currentTimeMillis()
                context = holder.context
                // Orientation falls back to -1 when the session's context is not an Activity.
                holder.orientation = if (context is Activity) {
                    context.requestedOrientation
                } else {
                    -1
                }
            }
            else ->
                (data as WebViewLoader).listener?.onError(errors.ErrorType.WEB_VIEW_PAGE_LOAD_TIMEOUT)
        }
    }

    override fun onRequestFailed(request: NetworkRequest?, requestStatus: errors.LoadError?) {
        val message = RequestLog.level
        if (request != null) {
            val body = request.body
            if (body != null) {
                val cache = data as EventCache
                // Events written before an exception stay in preferences; the loop stops at the
                // first failure.
                try {
                    val events = SdkUtils.toJsonObjectList(body)
                    for (event in events) {
                        // The key joins event_name and event_timestamp, so a later event with the
                        // same name and timestamp overwrites the earlier one.
                        cache.prefs.edit().putString(
                            "${event.getString("event_name")}${event.getLong("event_timestamp")}",
                            event.toString()
                        )
                            .apply()
                    }
                } catch (e: Exception) {
                    val canTrack = TrackingLog.TAG
                    // events that cannot be cached are dropped
                }
            }
        }
    }

    override fun onRequestSucceeded(request: NetworkRequest?, requestObj: JSONObject?) {
    }

    // web-container role: data holds the AdViewController
    val controller: Any?
        get() = data

    fun onContainerCreated() {
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePrivacyStandards(jsonObject: JSONObject): PrivacyInfo {
            val info = PrivacyInfo(4)
            val standards = HashSet<String>()

            standards.add("us_privacy");
            standards.add("coppa");
            standards.add("lgpd");
            val responseObject = jsonObject.optJSONArray("privacyStandards");

            if (responseObject != null) {
                val responseObjectCount = responseObject.length();
                for (i in 0 until responseObjectCount) {
                    standards.add(responseObject.getString(i));
                }
                // An explicit empty array clears the three defaults too, while a missing key keeps
                // them: ["gdpr"] yields four names, ["coppa"] three, [] none.
                if (responseObjectCount == 0) {
                    standards.clear();
                }
            }

            info.data = standards;
            return info;
        }
    }
}
