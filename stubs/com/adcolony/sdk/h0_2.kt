// Stand-in for AdColony's remote-log config: index, version and environment.
package com.adcolony.sdk

class h0_2(@JvmField val b: String, @JvmField val c: Any?, private val environment: String) {
    fun a() = environment
}
