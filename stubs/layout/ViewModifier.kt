// Stand-in for Compose's Modifier: the real type.
package layout

typealias ViewModifier = androidx.compose.ui.Modifier
