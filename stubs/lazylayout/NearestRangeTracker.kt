// Stand-in for Compose's LazyLayoutNearestRangeState: the item range near the first visible index (window 30, 100 extra).
package lazylayout

class NearestRangeTracker(index: Int) {
    private var last = index

    var range = rangeOf(index)
        private set

    fun update(index: Int) {
        if (index != last) {
            last = index
            range = rangeOf(index)
        }
    }

    private fun rangeOf(index: Int): IntRange {
        val windowStart = index / 30 * 30
        return maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}
