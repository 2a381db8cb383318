// Stand-in for foundation-layout's PaddingValues: the real type.
package layout

typealias Padding = androidx.compose.foundation.layout.PaddingValues
