// Stand-in for Compose's Remeasurement: the real type.
package layout

typealias Remeasurer = androidx.compose.ui.layout.Remeasurement
