// Stand-in for the lazy list's layout info: the real LazyListLayoutInfo.
package app.ads4

typealias ListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
