/*
 * Decodes Base64 text into a UTF-8 string: cleanString removes newlines and trims edge characters,
 * then decodeBase64 passes the result to Android's Base64 decoder with NO_WRAP and logs any
 * failure.
 */
package app.ads3

import android.util.Base64

object Base64Codec {

    // Removes line breaks, then trims control and whitespace characters from both ends
    fun cleanString(encodedString: String): String {
        var startFound = false
        val replace: String = encodedString.replace("\n", "")
        var end = replace.length - 1
        var start = 0
        while (start <= end) {
            val index = if (startFound == false) start else end
            // Any character at or below space, such as tab or carriage return, counts as
            // trimmable, so "  ab\t" becomes "ab".
            val match = replace[index] <= ' '
            if (startFound == false) {
                if (!match) {
                    startFound = true
                } else {
                    start++
                }
            } else if (!match) {
                break
            } else {
                end--
            }
        }
        // For all-blank input such as "  ", start runs past end and this returns an empty string.
        return replace.substring(start, end + 1)
    }

    fun decodeBase64(encodedString: String): String {
        // Stays empty when decoding throws, so callers get "" instead of an exception.
        var decoded = ""
        try {
            decoded = String(Base64.decode(cleanString(encodedString), Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: Exception) {
            CacheDefaults.value
            StringUtils.logError("Cannot decode base64 string ", e)
        }
        return decoded
    }
}
