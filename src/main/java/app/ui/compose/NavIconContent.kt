/*
 * Supplies four composable icon lambdas, picked by variant, that each draw a Material-style icon
 * through Icons.icon; the shared instances sit in the companion object. Variant 0 draws the filled
 * Home icon with no modifier, variant 1 draws the same icon with padding, and the other branches
 * build a download or a video-library vector on first use and cache it in a static field on
 * AlbumScreen or PlaylistDetailsScreen. Each branch first lets Compose skip the group when the
 * changed flags and the composer allow it, and then nothing is drawn.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.dordevex.player.ui.screens.album.AlbumScreen
import com.dordevex.player.ui.screens.playlist.PlaylistDetailsScreen
import i0.Icons

/**
 * Bottom-nav icon content; [variant] selects which icon is drawn.
 */
class NavIconContent(val variant: Int) : (Composer, Int) -> Unit {

    /**
     * Each branch repeats the same skip test: when the masked changed value equals 2 and the
     * composer reports skipping, the existing group is kept and render returns without emitting
     * anything.
     */
    fun render(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Home is described as home and takes no modifier; the three other branches all
                // pass local as the description.
                Icons.icon(androidx.compose.material.icons.Icons.Filled.Home, "home", null, composer, 48, 12)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The padding is chained as end 16.dp then horizontal 10.dp, so the end side
                // totals 26.dp and the start side 10.dp.
                Icons.icon(
                    androidx.compose.material.icons.Icons.Filled.Home,
                    "local",
                    modifier.padding(end = 16.dp).padding(horizontal = 10.dp),
                    composer, 432, 8
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // built once, then cached
                var icon = AlbumScreen.downloadIcon
                // The vector is built only while the static field is null; every later
                // recomposition reuses the stored one.
                if (icon == null) {
                    // A 24 by 24 dp size over a 24 by 24 viewport means one path unit maps to one
                    // dp.
                    val builder = ImageVector.Builder("Filled.Download", 24.dp, 24.dp, 24.0f, 24.0f)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // The first subpath is the bottom bar, a rectangle from x 5 to 19 and y 18 to
                    // 20.
                    path.moveTo(5.0f, 20.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(5.0f)
                    path.verticalLineTo(20.0f)
                    path.close()
                    // The second subpath is the arrow: a shaft from x 9 to 15 and y 3 to 9, then a
                    // head that narrows to the point (12,16).
                    path.moveTo(19.0f, 9.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.verticalLineTo(3.0f)
                    path.horizontalLineTo(9.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineTo(5.0f)
                    path.lineToRelative(7.0f, 7.0f)
                    path.lineTo(19.0f, 9.0f)
                    path.close()
                    // Both subpaths are added as one path with a single solid black fill.
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    AlbumScreen.downloadIcon = icon
                }
                Icons.icon(
                    icon,
                    "local",
                    modifier.padding(end = 16.dp).padding(horizontal = 10.dp),
                    composer, 432, 8
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // built once, then cached
                var icon = PlaylistDetailsScreen.videoLibraryIcon
                if (icon == null) {
                    // This uses the same 24-unit grid: an L-shaped back frame along the left and
                    // bottom, a front rectangle from (6,2) to (22,18) with corners rounded by 2
                    // units, and a play triangle inside it.
                    val builder = ImageVector.Builder("Filled.VideoLibrary", 24.dp, 24.dp, 24.0f, 24.0f)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    path.moveTo(4.0f, 6.0f)
                    path.lineTo(2.0f, 6.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(4.0f, 20.0f)
                    path.lineTo(4.0f, 6.0f)
                    path.close()
                    path.moveTo(20.0f, 2.0f)
                    path.lineTo(8.0f, 2.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(12.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(22.0f, 4.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // The play triangle's corners are (12,14.5), (12,5.5) and (18,10).
                    path.moveTo(12.0f, 14.5f)
                    path.verticalLineToRelative(-9.0f)
                    path.lineToRelative(6.0f, 4.5f)
                    path.lineToRelative(-6.0f, 4.5f)
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    PlaylistDetailsScreen.videoLibraryIcon = icon
                }
                Icons.icon(
                    icon,
                    "local",
                    modifier.padding(end = 16.dp).padding(horizontal = 10.dp),
                    composer, 432, 8
                )
            }
        }
    }

    /**
     * The changed value is passed on unchanged, so render can still decide whether to skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * There is one shared instance per variant; VIDEO_LIBRARY uses 3, but any value outside 0 to 2
     * reaches that same branch.
     */
    companion object {
        @JvmField
        val HOME = NavIconContent(0)

        @JvmField
        val LOCAL = NavIconContent(1)

        @JvmField
        val DOWNLOAD = NavIconContent(2)

        @JvmField
        val VIDEO_LIBRARY = NavIconContent(3)
    }
}
