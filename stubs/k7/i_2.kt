// Stand-in for Kotlin reflection's RawSubstitution.
package k7

class i_2(eraser: Any?)
