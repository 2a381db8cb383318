// Stand-in for AdColony's JSON object wrapper.
package com.adcolony.sdk

import org.json.JSONObject

class l1_2(map: Map<*, *> = emptyMap<Any, Any>()) {
    @JvmField
    val json = JSONObject(map)

    fun e(key: String, value: Any?) { json.put(key, value) }

    fun j(key: String, value: Double) { json.put(key, value) }

    fun b(other: y0_2) { other.json.keys().forEach { json.put(it, other.json.get(it)) } }

    fun c(array: y0_2, key: String) { json.put(key, array.array) }

    override fun toString() = json.toString()
}
