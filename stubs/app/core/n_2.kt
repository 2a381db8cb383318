// Stand-in for Compose's FocusState.
package app.core

interface n_2
