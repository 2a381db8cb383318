package app.ads3

import org.json.JSONObject

/**
 * Chains JSON interceptors together to transform response JSON.
 */
internal class JsonInterceptorChain {
    val interceptors = ArrayList<JsonInterceptorChain>()

    /**
     * With no interceptors the input is returned unchanged; otherwise each receives the previous
     * one's output.
     */
    fun applyAll(response: JSONObject): JSONObject {
        var current = response
        for (interceptor in interceptors) {
            current = interceptor.applyAll(current)
        }
        return current
    }
}
