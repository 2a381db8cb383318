/*
 * Chooses its behaviour from kind on each call. Kinds 0 to 3 read a from a b_2 input and return
 * k_2.b, and every other kind casts the input to p_2 and returns the focus check result for it.
 * The companion holds shared instances for kinds 2 to 5.
 */
package app.core

import app.core.b_2
import app.core.k_2
import app.core.p_2
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function whose result depends on [kind]: kinds 0 to 3 take a [b_2]
 * and return the default [k_2], the other kinds take a [p_2] and return a focus check.
 */
class DispatchingFunction(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun defaultRequester(): k_2 = when (kind) {
        0 -> k_2.b
        1 -> k_2.b
        2 -> k_2.b
        else -> k_2.b
    }

    override fun invoke(input: Any?): Any? {
        val kind = this.kind
        // The expected input type depends on kind, and a mismatched input fails with
        // ClassCastException at the cast.
        return when (kind) {
            0 -> {
                val direction = (input as b_2).a
                defaultRequester()
            }
            1 -> {
                val direction = (input as b_2).a
                defaultRequester()
            }
            2 -> {
                val direction = (input as b_2).a
                defaultRequester()
            }
            3 -> {
                val direction = (input as b_2).a
                defaultRequester()
            }
            // Kind 4 and every kind outside 0 to 4 run the same focus check.
            4 -> {
                val node = input as p_2
                val result: Boolean? = when (kind) {
                    4 -> androidx.compose.ui.focus.a_2.C(node)
                    else -> androidx.compose.ui.focus.a_2.C(node)
                }
                result
            }
            else -> {
                val node = input as p_2
                val result: Boolean? = when (kind) {
                    4 -> androidx.compose.ui.focus.a_2.C(node)
                    else -> androidx.compose.ui.focus.a_2.C(node)
                }
                result
            }
        }
    }

    /**
     * No shared instances exist for kinds 0 and 1.
     */
    companion object {
        @JvmField
        val DEFAULT_REQUESTER = DispatchingFunction(2)

        @JvmField
        val DEFAULT_REQUESTER_ALT = DispatchingFunction(3)

        @JvmField
        val FOCUS_CHECK = DispatchingFunction(4)

        @JvmField
        val FOCUS_CHECK_ALT = DispatchingFunction(5)
    }
}
