// Stand-in for core's CancellationSignal.OnCancelListener.
package b3

interface f_2 {
    fun a()
}
