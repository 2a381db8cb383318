package home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.c4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dordevex.player.data.model.AppSetting
import h6.r_2
import m0.n_2
import app.ads4.h0_2

/**
 * Composable holder that places the home content inside a modal navigation drawer. Its constructor
 * keeps the states that are passed on to that content.
 */
class HomeScreenContentLambda(
    private val scaffoldState: DrawerState,
    private val navController: r_2,
    private val appSetting: AppSetting,
    private val titleState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val listState: n_2,
    private val searchState: MutableState<*>,
    private val themeState: h0_2,
    private val bottomBarState: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        // One DrawerState drives the drawer and is also handed to the drawer content, so both act
        // on the same open or closed state.
        ModalNavigationDrawer(
            drawerContent = { c4_2(navController, scaffoldState, appSetting, 4)() },
            drawerState = scaffoldState
        ) {
            // This content object is built again each time the drawer body recomposes, and it is
            // invoked straight away.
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
