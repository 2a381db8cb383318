// Stand-in for Chartboost's public ad interface.
package interstitial

interface Ad {
    val location: String
    fun show()
}
