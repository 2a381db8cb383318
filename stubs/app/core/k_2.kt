// Stand-in for Compose's FocusRequester: b is FocusRequester.Default.
package app.core

class k_2 {
    companion object {
        @JvmField
        val b = k_2()
    }
}
