// Stand-in for Kotlin reflection's JavaTypeQualifiersByElementType.
package ii

class z_2
