package com.dordevex.player.ui.screens.download

import com.dordevex.player.download.DownloadListener

/** Stores what the download engine reports (progress, done as 2, failed as 3) and shows failures. */
class DownloadStatusListener(private val viewModel: DownloadViewModel) : DownloadListener {
    /**
     * Runs on the download thread after every read, each of up to 8192 bytes.
     */
    override fun onProgress(id: Int, downloadedBytes: Long, totalBytes: Long) {
        viewModel.saveProgress(id, downloadedBytes, totalBytes)
    }

    /**
     * Status 2 and the file path are stored together.
     */
    override fun onSuccess(id: Int, path: String) {
        viewModel.saveResult(id, 2, path)
    }

    override fun onFailure(id: Int, message: String?) {
        viewModel.saveResult(id, 3, null)
        viewModel.showError("$message")
    }
}
