/*
 * Holds the icon slots handed to DrawerMenuItem as composable lambdas. Each draws one Material
 * filled icon with a null content description, which marks it as decorative, so the menu text
 * carries the meaning.
 */
package app.ui.drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.MobileScreenShare
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.fallbackIconVector
import theme.IconTint

/**
 * These are values rather than functions, so DrawerContent can pass them directly as iconProvider
 * arguments.
 */
val starRateIcon: @Composable () -> Unit = {
  Icon(Icons.Filled.StarRate, contentDescription = null)
}

val screenShareIcon: @Composable () -> Unit = {
  Icon(Icons.Filled.MobileScreenShare, contentDescription = null)
}

val privacyTipIcon: @Composable () -> Unit = {
  Icon(Icons.Filled.PrivacyTip, contentDescription = null)
}

val verifiedUserIcon: @Composable () -> Unit = {
  Icon(Icons.Filled.VerifiedUser, contentDescription = null)
}

val emailIcon: @Composable () -> Unit = {
  Icon(Icons.Filled.Email, contentDescription = null)
}

/**
 * Unlike the other five, which keep Icon's default tint, this one draws the vector from
 * fallbackIconVector and tints it with IconTint.
 */
val fallbackIcon: @Composable () -> Unit = {
  Icon(fallbackIconVector(), contentDescription = null, tint = IconTint)
}
