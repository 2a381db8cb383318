/*
 * A mutable builder collects a download's settings, DownloadRequest copies them once into
 * read-only fields, and DownloadListener receives the engine's callbacks, keyed by request id.
 */
package com.dordevex.player.download

import java.util.concurrent.TimeUnit

class DownloadRequestBuilder {
    var id = 0
    var url = ""
    var relativeFilepath: String? = null
    var listener: DownloadListener? = null
    var retries = 0
    /**
     * Zero leaves HttpURLConnection without a timeout, which is what runDownloads uses.
     */
    var connectTimeoutMs = 0
    var readTimeoutMs = 0

    fun connectTimeout(value: Long, unit: TimeUnit) {
        // toInt keeps only the low 32 bits, so a span longer than about 24.8 days in milliseconds
        // wraps.
        connectTimeoutMs = unit.toMillis(value).toInt()
    }

    fun readTimeout(value: Long, unit: TimeUnit) {
        readTimeoutMs = unit.toMillis(value).toInt()
    }
}

/**
 * Fields are read at construction, so later builder changes do not reach the request.
 */
class DownloadRequest(builder: DownloadRequestBuilder) {
    val id = builder.id
    val url = builder.url
    val relativeFilepath = builder.relativeFilepath
    val listener = builder.listener
    val retries = builder.retries
    val connectTimeoutMs = builder.connectTimeoutMs
    val readTimeoutMs = builder.readTimeoutMs
}

/**
 * Called on the download thread, not the main thread.
 */
interface DownloadListener {
    fun onProgress(id: Int, downloadedBytes: Long, totalBytes: Long)
    fun onSuccess(id: Int, path: String)
    fun onFailure(id: Int, message: String?)
}
