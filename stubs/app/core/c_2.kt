// Stand-in for Compose's FocusEventModifierNode.
package app.core

interface c_2 {
    fun u(state: o_2)
}
