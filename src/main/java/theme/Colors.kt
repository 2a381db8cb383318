/*
 * Fixed ARGB colors for the navigation bar, the screen background, the plain background and the
 * icon tint.
 */
package theme

import androidx.compose.ui.graphics.Color

val NavigationBarColor = Color(0xFF263238)
val ScreenBackgroundColor = Color(0xFFF4F6F8)
val Background = Color(0xFFFFFFFF)
val IconTint = Color(0xFF455A64)
