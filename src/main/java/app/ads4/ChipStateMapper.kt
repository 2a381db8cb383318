/*
 * Saves a ScrollState as a two-element list of index and offset; DEFAULT_SAVER pairs it with
 * SaverLambdas.RESTORE.
 */
package app.ads4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class ChipStateMapper(arity: Int) : Lambda<List<Int>>(arity), Function2<SaverScope, ScrollState, List<Int>> {

    override fun invoke(scope: SaverScope, state: ScrollState): List<Int> {
        return listOf(state.position.getCount(), (state.position.owner as MutableIntState).intValue)
    }

    companion object {
        @JvmField
        val INSTANCE = ChipStateMapper(2)
    }
}
