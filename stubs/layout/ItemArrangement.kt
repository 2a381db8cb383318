// Stand-in for foundation-layout's Arrangement.Vertical: the real type.
package layout

typealias ItemArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
