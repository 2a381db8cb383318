/*
 * A Hilt-injectable view model that has no dependencies and no state.
 */
package com.dordevex.player.ui.screens.activity

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(

) : ViewModel() {

}
