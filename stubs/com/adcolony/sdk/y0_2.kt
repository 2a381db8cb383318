// Stand-in for an AdColony merged class: kind 3 is a JSON array, kind 4 builds a log entry; the object part is log metadata.
package com.adcolony.sdk

import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class y0_2(kind: Int) {
    @JvmField
    val array = JSONArray()
    @JvmField
    val json = JSONObject()
    @JvmField
    val b: Any? = if (kind == 4) k1_2() else null

    fun f(entry: l1_2) { array.put(entry.json) }

    fun b(): k1_2 = (b as k1_2).also { it.a = Date() }

    fun h(key: String) = json.optBoolean(key)
}
