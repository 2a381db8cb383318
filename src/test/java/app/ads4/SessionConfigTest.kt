/*
 * Checks that AdSession.create rejects DEFINED_BY_JAVASCRIPT and otherwise keeps the category as
 * session and the script mode as owner.
 */
package app.ads4

import app.ads3.*
import org.junit.Assert.*
import org.junit.Test

class SessionConfigTest {
    @Test
    fun createRefusesJavascriptTypeAndKeepsTypeAndOwner() {
        assertThrows(IllegalArgumentException::class.java) { AdSession.create(CreativeCategory.DEFINED_BY_JAVASCRIPT, ScriptMode.NATIVE) }
        AdSession.create(CreativeCategory.VIDEO, ScriptMode.NONE).run { assertEquals(listOf(CreativeCategory.VIDEO, ScriptMode.NONE), listOf(session, owner)) }
    }
}
