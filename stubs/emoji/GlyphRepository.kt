// Stand-in for emoji2's MetadataRepo: builds the emoji trie from the rasterizers it is given.
package emoji

import androidx.emoji2.text.a0_2
import androidx.emoji2.text.d0_2

class GlyphRepository(vararg items: d0_2) {
    @JvmField
    val rootNode = a0_2()

    init {
        for (item in items) rootNode.put(item, 0)
    }
}
