// Stand-in for Compose's compiled colour constants: only the colour this project names.
package h1

object Colors {
    val BLACK = androidx.compose.ui.graphics.Color.Black
}
