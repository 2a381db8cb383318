package app.ui.compose

/** Route keys: the name of each route's id argument. */
class ArtistRoute {
    /**
     * Becomes the {artistId} path placeholder; renaming it renames the route's argument.
     */
    val argumentKey = "artistId"
    companion object { val instance = ArtistRoute() }
}

class AlbumRoute {
    val argumentKey = "albumId"
    companion object { val instance = AlbumRoute() }
}

class PlaylistDetailsRoute {
    val argumentKey = "playlistId"
    companion object { val instance = PlaylistDetailsRoute() }
}
