/*
 * A one-path HTTP server on the loopback address for download tests. It counts requests and
 * records each Range header, including absent ones as null. Ranged requests get a 206 answer from
 * the start offset. With holdHalfway, a whole-file answer stops after its first half until release
 * is counted down or the server is closed.
 */
package com.dordevex.player

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** Serves body at /file on 127.0.0.1 with Range support; with failing set it answers 500; a whole-file answer can stop halfway until release. */
class TestHttpServer(val body: ByteArray, val failing: Boolean = false, val holdHalfway: Boolean = false) : AutoCloseable {
    val ranges = mutableListOf<String?>()
    var requests = 0
    val release = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port, which url reads back after start.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/file") { ex ->
            requests++
            val range = ex.requestHeaders.getFirst("Range").also { ranges += it }
            if (failing) {
                ex.sendResponseHeaders(500, -1)
            } else {
                // Only the start of a header such as bytes=4- is parsed and any end is ignored. On
                // a 10-byte body that sends the last 6 bytes with status 206.
                val from = range?.substringAfter("=")?.substringBefore("-")?.toInt() ?: 0
                ex.sendResponseHeaders(if (range != null) 206 else 200, (body.size - from).toLong())
                ex.responseBody.use { out ->
                    if (holdHalfway && range == null) {
                        // The flush pushes the first half out before blocking, so the client sees
                        // partial data while the handler waits.
                        out.write(body, 0, body.size / 2); out.flush(); release.await()
                        out.write(body, body.size / 2, body.size - body.size / 2)
                    } else out.write(body, from, body.size - from)
                }
            }
            ex.close()
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/file"

    override fun close() {
        // Counting down first frees a handler still blocked halfway, so that stop can finish.
        release.countDown(); server.stop(0)
    }
}
