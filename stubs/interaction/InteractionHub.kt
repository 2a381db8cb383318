// Stand-in for foundation's MutableInteractionSource(): hands on to the real one.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionHub : MutableInteractionSource by MutableInteractionSource()
