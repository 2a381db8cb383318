/*
 * Wraps the home screen in a modal navigation drawer and places the main content inside it. The
 * same DrawerState passed in both drives the drawer and is given to DrawerContent. DrawerContent
 * can therefore open or close the drawer it sits in. The other states are passed on to
 * HomeMainContentLambda, which is built and invoked on each recomposition.
 */
package home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.ui.drawer.DrawerContent
import com.dordevex.player.data.model.AppSetting
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ScrollState

class HomeScreenContentLambda(
    private val scaffoldState: DrawerState,
    private val navController: NavController,
    private val appSetting: AppSetting,
    private val titleState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val listState: LazyListState,
    private val searchState: MutableState<*>,
    private val themeState: ScrollState,
    private val bottomBarState: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        // The drawer sheet reads the URI handler and context from composition locals and remembers
        // a coroutine scope, so these come from the composition at the point where the sheet is
        // drawn.
        ModalNavigationDrawer(
            drawerContent = { ModalDrawerSheet { DrawerContent(LocalUriHandler.current, rememberCoroutineScope(), scaffoldState, LocalContext.current, navController, appSetting) } },
            drawerState = scaffoldState
        ) {
            // These arguments are positional, so their order must match the HomeMainContentLambda
            // constructor; swapping two states of the same type would still compile.
            HomeMainContentLambda(
                titleState,
                subtitleState,
                listState,
                searchState,
                themeState,
                navController,
                bottomBarState
            )()
        }
    }
}
