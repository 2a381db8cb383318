// Stand-in for the compiled getter of material's Home icon.
package com.adcolony.sdk

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home

object w_2 {
    fun m0() = Icons.Filled.Home
}
