/*
 * Captures every argument of a lazyColumn call and replays the call when Compose invokes the
 * lambda with a composer; the incoming flags are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import gestures.FlingHandler
import kotlin.jvm.internal.Lambda
import layout.ItemAlignment
import layout.ItemArrangement
import layout.Padding
import layout.ViewModifier

class ChipStateComposer(
    @JvmField val modifier: ViewModifier,
    @JvmField val state: ScrollState,
    @JvmField val padding: Padding,
    @JvmField val enabled: Boolean,
    @JvmField val arrangement: ItemArrangement,
    @JvmField val alignment: ItemAlignment,
    @JvmField val flingHandler: FlingHandler,
    @JvmField val scrollEnabled: Boolean,
    @JvmField val content: Function1<*, *>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * ORs 1 into the captured changed flags before updateChangedFlags, as Compose restart lambdas
     * do, and passes the default flags through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        lazylayout.LazyDsl.lazyColumn(
            modifier, state, padding, enabled, arrangement, alignment,
            flingHandler, scrollEnabled, content, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
