/*
 * Pairs a URL with an optional dismiss flag and gives the pair value equality, so instances with
 * the same url and shouldDismiss compare equal and hash alike.
 */
package app.ads3

class CloseButtonUrl(val url: String, val shouldDismiss: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseButtonUrl) return false

        if (url != other.url) return false
        if (shouldDismiss != other.shouldDismiss) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = url.hashCode()
        val dismiss = shouldDismiss
        val urlPart = hash * 31
        // A null flag adds 0, so the hash is url.hashCode() * 31 plus the flag's hash.
        hash = if (dismiss == null) 0 else dismiss.hashCode()
        return urlPart + hash
    }

    override fun toString(): String {
        return "CBUrl(url=$url, shouldDismiss=$shouldDismiss)"
    }
}
