// Stand-in for Compose's boxed FocusDirection.
package app.core

class b_2(@JvmField val a: Int)
