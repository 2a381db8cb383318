package navigation

/** The app's navigation routes. */
sealed class Screen(val route: String) {
    data object Home : Screen("home")
    /** Followed by "/" and the page's URL, Base64-encoded (URL-safe). */
    data object Web : Screen("web")
    /**
     * Reads the saved video from the entry below it, so it has to be reached from VideoEdit.
     */
    data object AfterEdit : Screen("after_edit")
    data object Artist : Screen("artist")
    data object Album : Screen("album")
    data object PlaylistDetails : Screen("playlist")
    data object Downloads : Screen("downloads")
    data object DownloadEdit : Screen("download_edit")
    data object Video : Screen("video")
    data object Player : Screen("player")
    /**
     * The destination AfterEdit pops back to, keeping this route on the stack.
     */
    data object Videos : Screen("videos")
    /** Followed by "/" and the video's id (0: a new video). */
    data object VideoEdit : Screen("videoedit")
    data object Update : Screen("update")
}
