// Stand-in for the lazy list measure result LazyListState keeps: type only.
package app.ads4

class LayoutSnapshot
