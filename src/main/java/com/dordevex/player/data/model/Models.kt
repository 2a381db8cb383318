package com.dordevex.player.data.model

/** The envelope the settings server answers with. */
data class ApiResult<T>(val success: Boolean = false, val message: String? = null, val data: T? = null)

/** Remote settings: the download ad (di2), the after-edit ad (di3), the support address and the latest app version. */
data class AppSetting(val di2: DownloadInfo? = null, val di3: DownloadInfo? = null, val email: String? = null, val versionCode: Int? = null)

/** Names an ad: its network ("unity" or "inmobi") and placement. */
data class DownloadInfo(val network: String? = null, val placement: String? = null)

/**
 * Pairs a shown title with a speed value; either may be null, so readers must check both.
 */
data class PlaySpeedItem(val title: String?, val speed: Float?)

/** A video track: its width and its index in its track group. */
data class VideoTrack(val width: Int, val index: Int)
