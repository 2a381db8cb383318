package app.ui.drawer

import androidx.compose.material3.m0_2

/**
 * Suspends the caller until drawerState.a() returns, so call it from a coroutine.
 */
suspend fun closeDrawerNow(drawerState: m0_2): Unit = drawerState.a()
