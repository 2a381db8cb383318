// Stand-in for LazyListState's remeasurement modifier: type only (the list stand-in com.adcolony.sdk.w_2 sets the remeasurer).
package app.ads4

class ListStateModifier(state: ScrollState, kind: Int)
