// Stand-in for Compose's FocusTargetNode: whether it can take focus and whether it has it.
package app.core

class p_2(@JvmField val canFocus: Boolean) {
    @JvmField
    var focused = false
}
