// Stand-in for AdColony's device info: no battery on this host, so the level reads 0.
package a5

object c_2 {
    fun g() = 0.0
}
