// Stand-in for Compose's FocusStateImpl.
package app.core

enum class o_2 : n_2 { Active, ActiveParent, Captured, Inactive }
