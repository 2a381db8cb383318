/*
 * Tests emoji entry flags, segment scanning and deletion at the cursor. Three entries go into one
 * repository along with a set holding the two-code-point sequence. The test then scans a string of
 * three two-char emoji under different limits and forcing. Finally it deletes a span-backed emoji
 * with the delete key.
 */
package app.ads4

import android.text.*
import android.view.KeyEvent
import androidx.emoji2.text.*
import androidx.work.c0_2
import emoji.GlyphRepository
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiTest {
    @Test
    fun marksReportsAndDeletes() {
        val us = intArrayOf(0x1F1FA, 0x1F1F8)
        val flag = d0_2(us, true, 0)
        val smile = d0_2(intArrayOf(0x1F600), true, 0).apply { c = 2 }
        val wave = d0_2(intArrayOf(0x1F44B), true, 0).apply { c = 1 }
        val emoji = AdSession(GlyphRepository(flag, smile, wave), c0_2.b, e_2(), setOf(us))
        // Only flag, whose code points are in the set given to AdSession, gains bit 4; smile and
        // wave keep their set values 2 and 1 without it.
        assertEquals(listOf(4, 0, 0), listOf(flag, smile, wave).map { it.c and 4 })
        // Indices: a at 0, emoji at 1, 4 and 6 taking two chars each, b at 3, c at 8, length 9.
        val text = "a\uD83D\uDE00b\uD83D\uDC4B\uD83D\uDC4Bc"
        fun starts(max: Int, forced: Boolean) = emoji.processEmojiSegments(text, 0, text.length, max, forced, object : s_2 {
            val found = mutableListOf<Int>()
            override fun b(t: CharSequence, start: Int, end: Int, d: d0_2) = found.add(start)
            override fun a() = found
        })
        // With max 9 and not forced, the emoji at 1 is skipped, leaving 4 and 6; forcing finds all
        // three; max 1 stops after the single match at 4.
        assertEquals(listOf(listOf(4, 6), listOf(1, 4, 6), listOf(4)), listOf(starts(9, false), starts(9, true), starts(1, false)))
        // The constructor is made accessible by reflection to get a rasterizer for the span.
        val rasterizer = TypefaceEmojiRasterizer::class.java.declaredConstructors[0].apply { isAccessible = true }.newInstance(null, 0)
        val s = SpannableStringBuilder("a\uD83D\uDE00b").apply { setSpan(TypefaceEmojiSpan(rasterizer as TypefaceEmojiRasterizer), 1, 3, 0) }
        fun delete(cursor: Int, meta: Int = 0) = Selection.setSelection(s, cursor).let {
            AdSession.deleteEmojiAtCursor(s, KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, meta), false)
        }
        // A cursor at 1 sits before the span, and shift blocks deletion; only a plain delete with
        // the cursor at 3, after the span, removes the emoji, leaving ab.
        assertEquals(listOf(false, false, true), listOf(delete(1), delete(3, KeyEvent.META_SHIFT_ON), delete(3)))
        assertEquals("ab", s.toString())
    }
}
