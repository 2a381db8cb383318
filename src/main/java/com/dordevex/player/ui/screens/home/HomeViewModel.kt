/*
 * Backs a storage browser that lists folders and video files under external storage. Navigation
 * first writes currentPath and then rescans it on the IO dispatcher. scanDirectory publishes the
 * filtered, sorted entries to videoFiles and derives isAtRoot and folderName from currentPath.
 * Startup checks and imports run through hasDataCheck and refreshFiles, which both receive this
 * view model.
 */
package com.dordevex.player.ui.screens.home

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.dordevex.player.data.repository.DbRepository
import home.hasDataCheck
import home.refreshFiles
import repository.Repository
import session.SessionManager
import java.io.File
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
  repo: Repository,
  val sessionManager: SessionManager,
  val dbRepo: DbRepository
) : ViewModel() {
  val isLoaded = MutableStateFlow(true)
  val videoFiles = MutableStateFlow<List<Path>>(emptyList())
  val folders = MutableStateFlow<List<Path>>(emptyList())
  val currentPath = MutableStateFlow("")
  val isAtRoot = MutableStateFlow(true)
  val isLoading = MutableStateFlow(false)
  val isSelectionMode = MutableStateFlow(false)
  val unsupportedApi = MutableStateFlow(false)
  val folderName = MutableStateFlow("DPlayer")
  val rootPath = Environment.getExternalStorageDirectory().absolutePath
  val isScanning = MutableStateFlow(false)
  val isImporting = MutableStateFlow(false)
  val importResult = MutableStateFlow<String?>(null)

  fun navigateUp() {
    // At rootPath there is no parent to show, so the call does nothing.
    if (currentPath.value == rootPath) return
    val parent = File(currentPath.value).parentFile.absolutePath!!
    // The parent is stored before the scan because scanDirectory reads currentPath for its title
    // and root flag; from .../Movies/Trips this gives .../Movies.
    currentPath.value = parent
    viewModelScope.launch(Dispatchers.IO) {
      scanDirectory(parent)
    }
  }

  fun importVideos(context: Context) {
    // Clears the last import's flag and message before refreshFiles runs on the IO dispatcher.
    isImporting.value = false
    importResult.value = null
    viewModelScope.launch(Dispatchers.IO) {
      refreshFiles(context, this@HomeViewModel)
    }
  }

  init {
    viewModelScope.launch(Dispatchers.IO) {
      hasDataCheck(this@HomeViewModel)
    }
  }

  fun scanDirectory(path: String) {
    // java.nio.file needs API 26; older devices only get unsupportedApi set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Directories and names whose guessed type starts with video are kept if readable and not
      // hidden. A name with no guessed type gives null and is dropped, as is the entry equal to
      // currentPath.
      val items = Files.newDirectoryStream(Paths.get(path), "*").use { it.toList() }

      // Update folders and video files
      videoFiles.value = items.filter { file ->
        (Files.isDirectory(file) || URLConnection.guessContentTypeFromName(file.toAbsolutePath().toString())
          ?.startsWith("video") == true) && Files.isReadable(file) && !Files.isHidden(file) && file.toAbsolutePath()
          .toString() != currentPath.value
      }.sortedWith(PathComparator())

      isAtRoot.value = currentPath.value == rootPath
      // Away from root the title is the last segment of currentPath, so .../Movies/Trips shows
      // Trips.
      folderName.value = if (isAtRoot.value) "DPlayer" else Paths.get(currentPath.value).fileName?.toString() ?: ""
    } else {
      unsupportedApi.value = true
    }

    // Reached on both branches, so isLoading is cleared after every scan.
    isLoading.value = false
  }
}
