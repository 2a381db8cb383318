// Stand-in for Fragment's animation effect info: a() completes the special effect.
package androidx.fragment.app

class i_2(private val onComplete: Runnable) {
    fun a() = onComplete.run()
}
