// Stand-in for an AdColony merged runnable: kind 17 queues a remote-log entry on the sender's pending list.
package com.adcolony.sdk

import app.core.DeepLinkBuilder

class a_2(val kind: Int, private val sender: DeepLinkBuilder, private val entry: k1_2?) : Runnable {
    override fun run() {
        synchronized(sender) { (sender.third as MutableList<Any?>).add(entry) }
    }
}
