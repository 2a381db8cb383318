package session

import kotlinx.coroutines.flow.MutableStateFlow

/** The videos to play. */
object PlaylistHolder {
    /**
     * Process-wide and starts empty; items are untyped, so readers must cast.
     */
    val items = MutableStateFlow<List<Any>>(emptyList())
}
