package app.ads3

import java.net.URL

/**
 * Factory for creating URL objects.
 */
class UrlFactory : (String) -> URL {
    /**
     * Throws MalformedURLException when the string has no known protocol or cannot be parsed.
     */
    override fun invoke(p1: String): URL = URL(p1)

    companion object {
        val urlConstructor = UrlFactory()
    }
}
