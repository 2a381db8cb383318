// Stand-in for Compose's focus request on a target node: a node that can take focus gets it.
package androidx.compose.ui.focus

import app.core.p_2

object a_2 {
    fun C(node: p_2): Boolean? {
        if (node.canFocus) node.focused = true
        return node.canFocus
    }
}
