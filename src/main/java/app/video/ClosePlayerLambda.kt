package app.video

import android.app.Activity
import f6.j0
import f6.j_2
import m4.i0_2
import m4.r_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

// Every variant runs the same closing steps.
class ClosePlayerLambda(
    val navigator: NavController,
    val player: r_2,
    val activity: Activity,
    val viewState: MutableState<*>,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        closePlayer()
        return Unit
    }

    private fun closePlayer() {
        (player as i0_2).O()

        // The container may be unset. Views are removed only when it exists.
        val viewParent = viewState.value as j0?
        if (viewParent != null) viewParent.removeAllViews()

        j_2.L0(activity)

        // Navigation runs last, after the player call and the view cleanup.
        navigator.popBackStack()
    }
}
