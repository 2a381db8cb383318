// Stand-in for Compose's HitTestResult: the hit nodes under a pointer, outermost first.
package pointer

class HitTestResults : ArrayList<androidx.compose.ui.node.a_2>()
