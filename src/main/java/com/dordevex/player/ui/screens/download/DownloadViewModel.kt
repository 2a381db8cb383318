/*
 * Drives the downloads screen. It loads the stored downloads into state flows, starts, pauses and
 * resumes transfers through DownloadManager according to each item's status, and writes progress
 * and results back through the repository. Every status change goes through setStatus, which
 * writes the database and then reloads both lists, while progress updates refresh only the item
 * that changed. Settings streamed from SessionManager decide whether an ad is shown when a
 * download starts. cleanupResources stops all transfers and, if any item is marked 1, queues a
 * background worker.
 */
package com.dordevex.player.ui.screens.download

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dordevex.player.ads.AdShowHelper
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.data.repository.DbRepository
import com.dordevex.player.data.workers.DownloadWorker
import com.dordevex.player.download.DownloadManager
import com.dordevex.player.download.DownloadRequest
import com.dordevex.player.download.DownloadRequestBuilder
import session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val dbRepo: DbRepository,
    private val downloadManager: DownloadManager,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * Holds the latest value from sessionManager.dataFlow(); it stays null until the first value
     * arrives.
     */
    var appSettingState = MutableStateFlow<AppSetting?>(null); private set

    companion object{
        /**
         * This is declared as an extension inside the companion, so code outside the class needs
         * the companion in scope or an import of the function to call it.
         */
        fun DownloadViewModel.toggleMenu(){
            isMenuOpen.value = !isMenuOpen.value
        }
    }


    var isLoading = MutableStateFlow(false)
    var isRefreshing	= MutableStateFlow(false);private set
    var downloadsState = MutableStateFlow<List<DbDownload>>(emptyList()); private set
    /**
     * After every fetch this equals downloadsState, and refreshDownload replaces matching items in
     * both lists.
     */
    var filteredDownloads = MutableStateFlow<List<DbDownload>>(emptyList()); private set
    var isSelectionMode = MutableStateFlow(false); private set
    var isDeleting = MutableStateFlow(false); private set

    //dialogs
    var showErrorDialog = MutableStateFlow(false); private set
    var errorMessage = MutableStateFlow<String?>(null); private set

    var isSearchVisible = MutableStateFlow(false);private set

    // selection mode
    var isSelected = MutableStateFlow(false); private set
    var isMenuOpen = MutableStateFlow(false)

    var showConfirmDialog = MutableStateFlow<Boolean>(false); private set

    var selectedDownload = MutableStateFlow<DbDownload?>(null); private set


    init {
        // Set before the fetch is launched so the screen starts out loading; fetchDownloads clears
        // it whether the fetch succeeds or fails.
        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO){
            fetchDownloads()
        }
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, on that scope's default main
            // dispatcher.
            sessionManager.dataFlow().collect { appSettingState.value = it }
        }

    }

    /**
     * Stores the item and the caller's selection flag, and always opens the confirm dialog.
     */
    fun selectDownload(item: DbDownload, isSelected: Boolean) {
        selectedDownload.value = item
        showConfirmDialog.value	=true
        this.isSelected.value = isSelected
    }

    fun showError(message: String){
        showErrorDialog.value = true
        errorMessage.value = message
    }

    /**
     * Branches on the item's status: 0 enqueues a new transfer and marks it 1, 1 cancels it and
     * marks it 4, and 4 enqueues it again and marks it 1. Any other status only refreshes the
     * item. The database writes run in IO coroutines, so they finish after this method returns.
     */
    fun handleDownloadStatus(context: Context, download: DbDownload) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshDownload(download.id)
        }

        if (download.status == 0) {

            // An ad is shown only when settings exist and carry a di2 value; both callbacks are
            // empty, so the enqueue below does not depend on them.
            val ad = appSettingState.value?.di2
            ad?.let {
                AdShowHelper.showAd(context, it, {}, {})
            }

            val downloadRequest = DownloadRequestBuilder().apply {
                id = download.id
                url = "${download.link}"
                relativeFilepath = download.title
                listener = DownloadStatusListener(viewModel = this@DownloadViewModel)
                // Each request gets three retries, a 30 s connect timeout and a 60 s read timeout;
                // the resume branch builds an identical request.
                retries = 3
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)

            }

            val id = downloadManager.enqueue(DownloadRequest(downloadRequest))
            viewModelScope.launch(Dispatchers.IO) {
                onEnqueued(download, id)
            }
        }
        if (download.status == 1) {
            // pause the running download

            downloadManager.cancel(download.id)

            viewModelScope.launch(Dispatchers.IO) {
                onPaused(download)
            }

        }
        if (download.status == 4) {
            val downloadRequest = DownloadRequestBuilder().apply {
                id = download.id
                url = "${download.link}"
                relativeFilepath = download.title
                listener = DownloadStatusListener(viewModel = this@DownloadViewModel)
                retries = 3
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)

            }

            // The resumed request reuses the first start's id and file path.
            downloadManager.enqueue(DownloadRequest(downloadRequest))

            viewModelScope.launch(Dispatchers.IO) {
                onResumed(download)
            }

        }
    }

    fun toggleSearch() {
        this.isSearchVisible.value	= !this.isSearchVisible.value
    }

    fun setConfirmVisible(visible: Boolean? = null) {
        // Passing null flips the current value, so calling setConfirmVisible() on an open dialog
        // closes it.
        this.showConfirmDialog.value = visible ?: !this.showConfirmDialog.value
    }

    /**
     * Replaces both lists with the repository's rows, which also drops any filter. On failure the
     * lists keep their old contents and the message goes to the error dialog. The loading and
     * refreshing flags are cleared in both cases.
     */
    suspend fun fetchDownloads() {
        try {
            val downloads = dbRepo.getDownloads()
            downloadsState.value = downloads
            filteredDownloads.value = downloads
        } catch (e: Exception) {
            showError("${e.message}")
        }
        isLoading.value = false
        isRefreshing.value = false
    }

    /** Re-reads one download and puts it in place in the lists and the selection. */
    suspend fun refreshDownload(id: Int) {
        // If the repository no longer returns this id, all state stays as it is.
        val fresh = dbRepo.getDownload(id) ?: return
        // map keeps the list's order and size, and a list that lacks the id is left unchanged.
        downloadsState.value = downloadsState.value.map { if (it.id == id) fresh else it }
        filteredDownloads.value = filteredDownloads.value.map { if (it.id == id) fresh else it }
        if (selectedDownload.value?.id == id) selectedDownload.value = fresh
    }

    suspend fun onEnqueued(download: DbDownload, id: Int) = setStatus(download.id, 1)

    suspend fun onPaused(download: DbDownload) = setStatus(download.id, 4)

    suspend fun onResumed(download: DbDownload) = setStatus(download.id, 1)

    private suspend fun setStatus(id: Int, status: Int, path: String? = null) {
        dbRepo.setDownloadStatus(id, status, path)
        // A full reload follows each write, so both lists show the new status as soon as it is
        // stored.
        fetchDownloads()
    }

    /** Called on the download engine's thread by DownloadStatusListener. */
    fun saveProgress(id: Int, downloadedBytes: Long, totalBytes: Long) = runBlocking {
        dbRepo.setDownloadProgress(id, downloadedBytes, totalBytes)
        refreshDownload(id)
    }

    /**
     * Blocks the caller until the status, the optional path and the full reload are all done.
     */
    fun saveResult(id: Int, status: Int, path: String?) = runBlocking { setStatus(id, status, path) }

    /**
     * Stops the transfers as the activity ends; downloads left running go on in the background
     * worker.
     */
    fun cleanupResources() {
        // Every transfer stops here, whatever its state.
        downloadManager.cancelAll()
        // Checks the cached list rather than the database, so it reflects the last fetch or
        // refresh.
        if (downloadsState.value.any { it.status == 1 }) {
            val work = OneTimeWorkRequestBuilder<DownloadWorker>()
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .build()
            // The unique name with KEEP means this request is dropped while a "downloads" job is
            // already queued or running; the worker starts only once a network connection exists.
            WorkManager.getInstance(sessionManager.context).enqueueUniqueWork("downloads", ExistingWorkPolicy.KEEP, work)
        }
    }
}
