/*
 * Drives pointer events through AdSession.performLayout over a root covering 0 to 100 with a child
 * box covering 0 to 50. The box's handler logs each pass it receives and consumes the changes in
 * pass 1. On its first call it also re-enters the processor once. After release, the box must be
 * cancelled and further events must reach no handler.
 */
package app.ads4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.a_2
import geometry.Offsets
import org.junit.Assert.assertEquals
import org.junit.Test
import pointer.*

class PointerDispatchTest {
    @Test
    fun hitTestsDispatchesReportsMovementAndCancels() {
        lateinit var processor: AdSession
        val log = mutableListOf<Any>()
        // Each event carries one pointer, id 1, at the same x and y.
        fun event(at: Float, down: Boolean) = processor.performLayout(
            RawPointerEvent(listOf(RawPointerEvent.Pointer(1, Offsets.pack(at, at), down))), { it }, true)
        val box = a_2(Rect(0f, 0f, 50f, 50f), object : a_2.Handler {
            override fun onPointerEvent(changes: List<PointerChange>, pass: Int) {
                log += pass
                if (pass == 1) changes.forEach { it.consume() }
                // On the first callback, the handler sends a nested event from inside dispatch and
                // logs its result.
                if (log.size == 1) log += event(0f, false)
            }
            override fun onCancel() { log += "cancel" }
        })
        val root = a_2(Rect(0f, 0f, 100f, 100f)).apply { children += box }
        processor = AdSession(root)
        // The two unpressed events at 10 and 80 come first, then the two pressed ones; the pressed
        // move to 80 still reaches the box, as the third pass group in the log shows.
        assertEquals(listOf(1, 0, 1, 3), listOf(event(10f, false), event(80f, false), event(10f, true), event(80f, true)))
        processor.release()
        // After release, even a pressed event returns 0 and logs nothing.
        assertEquals(0, event(90f, true))
        // The nested call's 0 sits right after the first pass 0, inside the first group of passes.
        assertEquals(listOf(0, 0, 1, 2, 0, 1, 2, 0, 1, 2, "cancel"), log)
    }
}
