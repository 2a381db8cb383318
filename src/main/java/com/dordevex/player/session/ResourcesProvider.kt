/*
 * Exposes the Hilt-injected application Context as a public property.
 */
package com.dordevex.player.session

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourcesProvider @Inject constructor(@ApplicationContext val context: Context)
