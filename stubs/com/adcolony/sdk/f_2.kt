// Stand-in for AdColony's remote-log upload: drains the pending entries into a payload; no network, so it is not sent.
package com.adcolony.sdk

import app.core.DeepLinkBuilder

class f_2(private val sender: DeepLinkBuilder, val kind: Int) : Runnable {
    override fun run() {
        val entries = synchronized(sender) { (sender.third as MutableList<*>).run { toList().also { clear() } } }
        if (entries.isNotEmpty()) sender.buildLogPayload(sender.fifth as h0_2, entries)
    }
}
