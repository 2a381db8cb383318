// Stand-in for an R8-outlined string helper: three strings joined into a StringBuilder.
package a0

object c0_2 {
    fun w(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
}
