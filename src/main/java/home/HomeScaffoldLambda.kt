/*
 * Draws the home screen body inside a full-size Surface, painted with ScreenBackgroundColor, that
 * keeps clear of the navigation bar and the scaffold's padding. HomeScaffoldLambda is built with
 * the screen's drawer, navigation, list, scroll and state holders and does no work of its own.
 * When invoked with the scaffold's PaddingValues, it builds a HomeScreenContentLambda from the
 * same objects and invokes it at once. The objects are only passed along, so any state changes
 * made below are seen by whoever created them.
 */
package home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dordevex.player.data.model.AppSetting
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListState
import theme.ScreenBackgroundColor
import androidx.compose.foundation.ScrollState

/**
 * Its nine constructor values are handed unchanged to HomeScreenContentLambda on each
 * recomposition.
 */
class HomeScaffoldLambda(
    private val scaffoldState: DrawerState,
    private val navController: NavController,
    private val appSetting: AppSetting,
    private val paddingState: MutableState<*>,
    private val backgroundState: MutableState<*>,
    private val listState: LazyListState,
    private val filterState: MutableState<*>,
    private val zoomState: ScrollState,
    private val bottomBarState: MutableState<*>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The navigation bar inset and the scaffold padding are both applied, so content avoids
        // the system bar as well as the scaffold's bars.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(it),
            color = ScreenBackgroundColor
        ) {
            // The parameter names differ here, so the mapping is paddingState to titleState,
            // backgroundState to subtitleState, filterState to searchState and zoomState to
            // themeState.
            HomeScreenContentLambda(
                scaffoldState = scaffoldState,
                navController = navController,
                appSetting = appSetting,
                titleState = paddingState,
                subtitleState = backgroundState,
                listState = listState,
                searchState = filterState,
                themeState = zoomState,
                bottomBarState = bottomBarState
            )()
        }
    }
}
