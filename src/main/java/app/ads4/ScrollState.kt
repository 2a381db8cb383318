/*
 * Implements ScrollableState for a lazy list whose index and offset live in an AdSession built
 * with the (index, offset) constructor. Scroll waits for the first layout and then delegates to a
 * DeltaScrollableState whose callback points back at this state. Raw deltas go straight to the
 * same object. Layout info and the two can-scroll flags are snapshot states behind the public
 * getters. offsetAnimation is the value the scroll coroutines spring back to 0.
 */
package app.ads4

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.structuralEqualityPolicy
import app.ads3.ConstraintMath
import callbacks.DeltaCallback
import gestures.DeltaScrollableState
import interaction.InteractionHub
import kotlinx.coroutines.CoroutineScope
import layout.Remeasurer
import lazylayout.FirstLayoutAwaiter
import lazylayout.ItemList
import lazylayout.PrefetchRequest
import lazylayout.PrefetchTracker
import motion.AnimVector
import motion.Converters
import motion.ValueAnimationState
import motion.VectorFactories
import unit.FixedPixelDensity
import unit.PixelDensity

class ScrollState(index: Int, offset: Int) : ScrollableState {
    companion object {
        /** The default [Saver] implementation for [ScrollState]. */
        @JvmField
        val DEFAULT_SAVER: Saver<ScrollState, *> = listSaver(ChipStateMapper.INSTANCE, SaverLambdas.RESTORE)
    }

    @JvmField
    var layoutFlag = false

    @JvmField
    var snapshot: LayoutSnapshot? = null

    @JvmField
    var delta = 0.0f

    @JvmField
    var prefetchRequest: PrefetchRequest? = null

    @JvmField
    var scrollFlag = false

    @JvmField
    var remeasurer: Remeasurer? = null

    @JvmField
    var coroutineScope: CoroutineScope? = null

    /**
     * Index and offset held as int states; the saver reads both, and setRange rewrites them.
     */
    @JvmField
    val position = AdSession(index, offset)

    /**
     * Starts empty; under structural equality, assigning an equal layout info does not notify
     * readers.
     */
    @JvmField
    val layoutInfoState: MutableState<ListLayoutInfo> =
        mutableStateOf(EmptyListLayoutInfo.INSTANCE, structuralEqualityPolicy())

    @JvmField
    val interactionHub = InteractionHub()

    @JvmField
    var density: PixelDensity = FixedPixelDensity(1.0f)

    /**
     * Both raw deltas and scroll blocks pass through this, and its callback holds a reference back
     * to this state.
     */
    @JvmField
    val scrollableState = DeltaScrollableState(DeltaCallback(this, 13))

    @JvmField
    val enabled = true

    @JvmField
    var targetIndex = -1

    @JvmField
    val stateModifier = ListStateModifier(this, 0)

    @JvmField
    val layoutAwaiter = FirstLayoutAwaiter()

    @JvmField
    val boundsInfo = BoundsInfo()

    @JvmField
    val tracker = android.support.v4.media.session.u_2(5)

    @JvmField
    var constraints: Long = ConstraintMath.pack(0, 0, 15)

    @JvmField
    val itemList = ItemList()

    /**
     * Both can-scroll flags use structural equality, so setting the same Boolean again does not
     * notify readers.
     */
    @JvmField
    val canScrollForwardState: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())

    @JvmField
    val canScrollBackwardState: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())

    @JvmField
    val prefetchTracker = PrefetchTracker()

    /**
     * Starts at rest at 0 with both time stamps at Long.MIN_VALUE; the two scroll coroutines
     * animate it to 0.
     */
    @JvmField
    var offsetAnimation = ValueAnimationState(
        Converters.FLOAT,
        0.0f,
        VectorFactories.FLOAT_TO_VECTOR.invoke(0.0f) as AnimVector,
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // Suspends until the first layout, so scroll blocks do not run before the list has been
        // laid out.
        layoutAwaiter.awaitFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    fun getLayoutInfo(): ListLayoutInfo {
        return layoutInfoState.value
    }
}
