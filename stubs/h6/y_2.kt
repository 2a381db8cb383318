// Stand-in for Navigation's NavDeepLinkBuilder.DeepLinkDestination: a destination id and its arguments.
package h6

class y_2(@JvmField val a: Int, @JvmField val b: android.os.Bundle?)
