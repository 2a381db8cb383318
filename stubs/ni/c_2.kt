// Stand-in for Kotlin reflection's TypeParameterUpperBoundEraser.
package ni

class c_2(substitution: k7.i_2)
