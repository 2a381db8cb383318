/*
 * Background task that turns a JSON view-hierarchy snapshot into a string and sends it to matching
 * ad sessions. It runs in three steps: doInBackground builds the string, onPostExecute hands it to
 * onResult, and dispatchHierarchy delivers it. Mode 0 compares the JSON with the cached value in
 * the inherited ValueHolder and returns null when nothing changed. Any other mode always sends,
 * but each session accepts that send only once. Only sessions whose id is in the task's id set and
 * whose creationTime is not after the snapshot timestamp are targeted.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class NativeHierarchyTask extends BaseJsonTask {
    /**
     * Mode 0 means changes only, compared against the cache. Any other value means send the
     * snapshot once per session.
     */
    public final int mode;

    public NativeHierarchyTask(app.state.ValueHolder info, HashSet<String> impressions, JSONObject object, long timestamp, int mode) {
        super(info, impressions, object, timestamp);
        this.mode = mode;
    }

    @Override
    public final void onResult(String str) {
        switch (mode) {
            case 0: {
                // Mode 0 yields null when the JSON matched the cache, and the isEmpty check then
                // skips dispatch. The base onResult still runs either way.
                if (!TextUtils.isEmpty(str)) {
                    dispatchHierarchy(str);
                }
                super.onResult(str);
                break;
            }

            default:
                dispatchHierarchy(str);
                super.onResult(str);
        }
    }

    public final void dispatchHierarchy(String json) {
        androidx.work.c0_2 instance = androidx.work.c0_2.b;
        HashSet<String> impressions = this.ids;
        int mode = this.mode;
        long timestamp = this.timestamp;
        // For mode 0, a snapshot taken at time 1000 reaches a session created at 900 but skips one
        // created at 1200, so no session gets a hierarchy older than itself.
        switch (mode) {
            case 0: {
                SessionRegistry provider = SessionRegistry.instance;
                if (provider != null) {
                    for (AdSession impression : Collections.unmodifiableCollection(provider.allSessions)) {
                        if (impressions.contains(impression.sessionId) && timestamp >= impression.eventsHolder.creationTime) {
                            MediaEventsHolder provider2 = impression.eventsHolder;
                            // State 2 is set on every changed snapshot, so each later change is
                            // sent again.
                            provider2.hierarchyState = 2;
                            instance.G(provider2.getTarget(), "setNativeViewHierarchy", json, provider2.adSessionId);
                        }
                    }
                    break;
                }
                break;
            }

            default: {
                SessionRegistry provider = SessionRegistry.instance;
                if (provider != null) {
                    for (AdSession impression : Collections.unmodifiableCollection(provider.allSessions)) {
                        if (impressions.contains(impression.sessionId) && timestamp >= impression.eventsHolder.creationTime) {
                            MediaEventsHolder provider2 = impression.eventsHolder;
                            // State 3 marks a session that already got its one snapshot. A second
                            // run in this mode for the same session sends nothing.
                            if (provider2.hierarchyState != 3) {
                                provider2.hierarchyState = 3;
                                instance.G(provider2.getTarget(), "setNativeViewHierarchy", json, provider2.adSessionId);
                            }
                        }
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        app.state.ValueHolder info = this.loader;
        JSONObject json = this.data;
        String str = null;
        // Both the outer and the inner switch key on mode.
        switch (mode) {
            case 0: {
                switch (mode) {
                    case 0: {
                        // For mode 0, JSON equal to the cached value leaves str null. Otherwise
                        // the cache is replaced first, so the next run compares against this
                        // snapshot.
                        if (JsonUtils.areEqual(json, (JSONObject) info.value)) {
                            break;
                        }
                        info.value = json;
                        str = json.toString();
                        break;
                    }
                    default: {
                        str = json.toString();
                    }
                }
                return str;
            }
            default: {
                switch (mode) {
                    case 0: {
                        if (JsonUtils.areEqual(json, (JSONObject) info.value)) {
                            break;
                        }
                        info.value = json;
                        str = json.toString();
                        break;
                    }
                    default: {
                        // In non-zero modes the cache is neither read nor updated, and the string
                        // is always produced.
                        str = json.toString();
                    }
                }
                return str;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0: {
                onResult((String) obj);
                break;
            }
            default: {
                onResult((String) obj);
            }
        }
    }
}
