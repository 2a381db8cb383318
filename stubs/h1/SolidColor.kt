// Stand-in for Compose's SolidColor brush under its compiled name: the real SolidColor.
package h1

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
