// Stand-in for foundation-layout's compiled padding calls (a set mask bit means the default 0): hands on to Modifier.padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    private fun d(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else v.dp
    fun o(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        m.padding(d(start, mask, 1), d(top, mask, 2), d(end, mask, 4), d(bottom, mask, 8))
    fun i(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = m.padding(d(horizontal, mask, 1), d(vertical, mask, 2))
}
