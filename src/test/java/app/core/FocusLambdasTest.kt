/*
 * Tests DispatchingFunction kinds and focus checks, ObservableValue's change reporting, and
 * DeepLinkBuilder's notification when items are added to its pending sets.
 */
package app.core

import org.junit.Assert.*
import org.junit.Test

class FocusLambdasTest {
    @Test
    fun focusLambdas() {
        // Kinds 0 to 3 all return the same shared value for this input.
        for (kind in 0..3) assertSame(k_2.b, DispatchingFunction(kind).invoke(b_2(1)))
        val node = p_2(true)
        // FOCUS_CHECK returns true and marks the node focused, while FOCUS_CHECK_ALT returns false
        // for a node built with false.
        assertEquals(true, DispatchingFunction.FOCUS_CHECK(node))
        assertTrue(node.focused)
        assertEquals(false, DispatchingFunction.FOCUS_CHECK_ALT(p_2(false)))
    }

    @Test
    fun observableValueFiresOncePerDistinctState() {
        val seen = ArrayList<o_2>()
        val value = ObservableValue().apply { onChange = { seen.add(it) } }
        // Repeats of the current state are dropped, so five updates give three notifications.
        listOf(o_2.Active, o_2.Active, o_2.Inactive, o_2.Inactive, o_2.Active).forEach(value::u)
        assertEquals(listOf(o_2.Active, o_2.Inactive, o_2.Active), seen)
    }

    @Test
    fun invalidationRequestedOnceForFirstPending() {
        val passes = ArrayList<Any?>()
        val apply = { }
        val a = HashSet<Any?>(); val b = HashSet<Any?>(); val c = HashSet<Any?>()
        val focus = DeepLinkBuilder({ f: Any? -> passes.add(f) }, a, b, c, apply)
        // Only the first add notifies, passing the apply lambda; a repeat in the same set and an
        // add to another set do not.
        focus.addAndNotify(b, "x")
        focus.addAndNotify(b, "x")
        focus.addAndNotify(c, "y")
        assertEquals(listOf<Any?>(apply), passes)
    }
}
