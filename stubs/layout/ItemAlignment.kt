// Stand-in for Compose's Alignment.Horizontal: the real type.
package layout

typealias ItemAlignment = androidx.compose.ui.Alignment.Horizontal
