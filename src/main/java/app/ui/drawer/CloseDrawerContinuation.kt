package app.ui.drawer

import androidx.compose.material3.DrawerState

/**
 * Suspends the caller until drawerState.close() returns, so call it from a coroutine.
 */
suspend fun closeDrawerNow(drawerState: DrawerState): Unit = drawerState.close()
