// Stand-in for Kotlin reflection's JavaTypeResolver: its context, type-parameter resolver, raw substitution and eraser.
package ne

class r_2 {
    @JvmField
    var a: Any? = null
    @JvmField
    var b: Any? = null
    @JvmField
    var c: Any? = null
    @JvmField
    var d: Any? = null
}
