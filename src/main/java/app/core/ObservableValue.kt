package app.core

import app.core.c_2
import app.core.n_2
import app.core.o_2

/**
 * Keeps the last state passed to [u] and reports each new one to [onChange].
 */
class ObservableValue : androidx.compose.ui.Modifier.Node(), c_2 {
    lateinit var onChange: (o_2) -> Unit

    @JvmField
    var value: n_2? = null

    override fun u(state: o_2) {
        // Equal states are skipped, so onChange fires once per distinct state. onChange must be
        // assigned before the first call, or the lateinit read throws.
        if (value != state) {
            value = state
            onChange.invoke(state)
        }
    }
}
