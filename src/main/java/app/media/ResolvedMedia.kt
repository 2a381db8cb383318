package app.media

import android.net.Uri

/** A VIEW intent's media: its uri and display name. */
data class ResolvedMedia(val uri: Uri?, val displayName: String?)
