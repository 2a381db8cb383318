/*
 * Reads an optional url and shouldDismiss flag from a JSON object into a CloseButtonUrl.
 */
package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

public final class DismissResultParser {
    public static CloseButtonUrl parseDismissResult(JSONObject json) {
        String url = json != null ? json.optString("url", "") : null;
        if (url == null) url = "";
        Boolean shouldDismiss = null;
        if (json != null) {
            try {
                // A missing or non-boolean shouldDismiss leaves the flag null rather than false. A
                // null json yields an empty url and a null flag.
                shouldDismiss = json.getBoolean("shouldDismiss");
            } catch (JSONException ex) {
                shouldDismiss = null;
            }
        }
        return new CloseButtonUrl(url, shouldDismiss);
    }
}
