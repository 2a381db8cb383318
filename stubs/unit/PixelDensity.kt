// Stand-in for Compose's Density: the real type.
package unit

typealias PixelDensity = androidx.compose.ui.unit.Density
