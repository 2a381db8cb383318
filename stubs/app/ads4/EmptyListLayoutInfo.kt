// Stand-in for LazyListState's empty layout info (before the first layout).
package app.ads4

import androidx.compose.foundation.lazy.LazyListItemInfo

class EmptyListLayoutInfo private constructor() : ListLayoutInfo {
    override val visibleItemsInfo = emptyList<LazyListItemInfo>()
    override val viewportStartOffset = 0
    override val viewportEndOffset = 0
    override val totalItemsCount = 0

    companion object {
        @JvmField
        val INSTANCE: ListLayoutInfo = EmptyListLayoutInfo()
    }
}
