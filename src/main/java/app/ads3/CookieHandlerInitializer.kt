package app.ads3

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Installs a default CookieHandler that accepts cookies only from the original server.
 */
class CookieHandlerInitializer : () -> Any? {
    override fun invoke(): Any? {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        // Replaces any existing JVM-wide default; calling invoke again installs a new, empty
        // cookie manager.
        CookieHandler.setDefault(cookieManager)
        return Unit
    }

    companion object {
        val cookieSetup = CookieHandlerInitializer()
    }
}
