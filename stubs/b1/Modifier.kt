// Stand-in for Compose's Modifier under its compiled name: its Companion is the empty Modifier.
package b1

object Modifier {
    val Companion = androidx.compose.ui.Modifier
}
