/*
 * Checks that AuthToken equality and hash code follow the token field alone, and that toString
 * prints it.
 */
package app.auth;

import static org.junit.Assert.*;

import org.junit.Test;

public class AuthTokenTest {
    @Test
    public void equalsByTokenAndPrintsIt() {
        AuthToken a = new AuthToken(), b = new AuthToken();
        assertEquals(a, b);
        a.token = "t1";
        assertNotEquals(a, b);
        b.token = "t1";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("AuthToken{token=t1}", a.toString());
    }
}
