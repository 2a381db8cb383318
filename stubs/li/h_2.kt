// Stand-in for Kotlin reflection's TypeParameterResolver.
package li

interface h_2
