/*
 * Renders a 100-item lazy list through ChipStateComposer in a Robolectric activity and checks its
 * layout, scrolling and the saved form of the ScrollState it drives.
 */
package app.ads4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class ListLambdasTest {
    @Test
    fun listLaysOutScrollsAndSaves() {
        // ConstantLambda ignores its argument and returns the stored value.
        assertEquals("x", ConstantLambda("x", 1)(7))
        val state = ScrollState(0, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent {
            ChipStateComposer(Modifier, state, PaddingValues(), false, Arrangement.Top, Alignment.Start,
                ScrollableDefaults.flingBehavior(), true, { s: LazyListScope -> s.items(100) { Spacer(Modifier.height(50.dp)) } }, 0, 0)(currentComposer, 0)
        }
        // Idling the main looper lets composition and layout run before layout info is read.
        idleMainLooper()
        assertEquals(100, state.getLayoutInfo().totalItemsCount)
        assertTrue(state.canScrollForward && !state.canScrollBackward)
        // The full 120 px delta is consumed because the list starts at the top with room ahead.
        assertEquals(120f, state.dispatchRawDelta(120f))
        idleMainLooper()
        // The saved pair follows from 120 = 2 × 50 + 20 at the default density of 1: index 2 with
        // offset 20.
        assertEquals(listOf(2, 20), ChipStateMapper.INSTANCE(SaverScope { true }, state))
        activity.destroy()
    }
}
