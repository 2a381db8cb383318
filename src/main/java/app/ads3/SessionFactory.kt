/*
 * Builds the pieces of an ad verification session: a list of verification resources, a session
 * context, a media events object, and a session configuration. An integer mode drives the choice.
 * In buildContext and createMediaEvents, the value 2 gives an HTML context and no media events.
 * Build errors are mostly logged and turned into an empty list or a null result. createMediaEvents
 * instead throws when the session's state does not allow media events.
 */
package app.ads3

import app.ads4.AdSession as AdSessionConfig
import java.net.URL

object SessionFactory {

    fun buildVerificationResources(list: List<VerificationResource>, list2: List<VerificationResourceData>, z: Boolean): ArrayList<VerificationResource> {
        val arrayList = ArrayList<VerificationResource>()
        // Raw data is converted only when z is true, and the given list is appended in every case,
        // so converted entries come first.
        if (z) {
            val resources: List<VerificationResource> = try {
                list2.map { data: VerificationResourceData ->
                    val url = try {
                        // A malformed URL is logged and becomes null, and that null then goes to
                        // checkNotNull below.
                        URL(data.resourceUrl)
                    } catch (exception: Exception) {
                        StringUtils.logError("buildVerificationResources invalid url: $exception")
                        null
                    }
                    val vendorKey = data.vendorKey
                    val verificationParameters = data.verificationParameters
                    Preconditions2.checkNotEmpty(vendorKey, "VendorKey is null or empty")
                    Preconditions2.checkNotNull(url, "ResourceURL is null")
                    Preconditions2.checkNotEmpty(verificationParameters, "VerificationParameters is null or empty")
                    VerificationResource(vendorKey, url, verificationParameters)
                }
            } catch (exception2: Exception) {
                StringUtils.logError("buildVerificationResources error: ", exception2)
                emptyList()
            }
            arrayList.addAll(resources)
        }
        arrayList.addAll(list)
        return arrayList
    }

    fun createMediaEvents(i: Int, adSession: AdSession): MediaEvents? {
        // Mode 2 returns null before any session checks.
        if (i == 2) {
            return null
        }
        // Media events can be attached only to a session whose configuration owner is NATIVE, only
        // before start, and only once; each violation throws IllegalStateException.
        if (ScriptMode.NATIVE != adSession.configuration.owner) {
            throw IllegalStateException("Cannot create MediaEvents for JavaScript AdSession")
        }
        if (adSession.started) {
            throw IllegalStateException("AdSession is started")
        }
        Preconditions2.checkAdSession(adSession)
        val holder = adSession.eventsHolder
        if (holder!!.mediaEvents != null) {
            throw IllegalStateException("MediaEvents already exists for AdSession")
        }
        val mediaEvents = MediaEvents(adSession, 0)
        // Storing the events on the holder makes a second call fail the check above.
        holder.mediaEvents = mediaEvents
        return mediaEvents
    }

    fun buildContext(i: Int, stringPair: StringPair?, customReferenceData: CustomReferenceData?, str: String?, list: List<VerificationResource>, list2: List<VerificationResourceData>, z: Boolean): SessionContext? {
        var sessionContext: SessionContext? = null
        if (i == 2) {
            try {
                Preconditions2.checkNotNull(stringPair, "Partner is null")
                // The HTML context carries custom reference data but no script or verification
                // resources.
                sessionContext = SessionContext(stringPair!!, customReferenceData, null, null, BridgeType.HTML)
            } catch (e: IllegalArgumentException) {
                StringUtils.logError("buildHtmlContext error: $e")
            }
        } else {
            try {
                // Verification resources are built before the partner and script checks.
                val buildVerificationResources: List<VerificationResource> = buildVerificationResources(list, list2, z)
                Preconditions2.checkNotNull(stringPair, "Partner is null")
                Preconditions2.checkNotNull(str, "OM SDK JS script content is null")
                sessionContext = SessionContext(stringPair!!, null, str!!, buildVerificationResources, BridgeType.NATIVE)
            } catch (e2: IllegalArgumentException) {
                // Only IllegalArgumentException is caught, and the context then stays null.
                StringUtils.logError("buildNativeContext error: $e2")
            }
        }
        return sessionContext
    }

    fun buildVideoConfig(i: Int): AdSessionConfig? {
        var config: AdSessionConfig? = null
        try {
            // The mapped code picks both the category and the script mode; for example, code 2
            // gives HTML_DISPLAY with ScriptMode.NONE, and code 3 gives VIDEO with NATIVE.
            val creativeCategory = when (EnumMappings.map[i - 1]) {
                1 -> CreativeCategory.NATIVE_DISPLAY
                2 -> CreativeCategory.HTML_DISPLAY
                3 -> CreativeCategory.VIDEO
                4 -> CreativeCategory.AUDIO
                5 -> CreativeCategory.NATIVE_DISPLAY
                else -> throw NoWhenBranchMatchedException()
            }

            val scriptMode = when (EnumMappings.map[i - 1]) {
                2 -> ScriptMode.NONE
                1, 3, 4 -> ScriptMode.NATIVE
                5 -> ScriptMode.NATIVE
                else -> throw NoWhenBranchMatchedException()
            }

            // Only IllegalArgumentException is caught below, so the NoWhenBranchMatchedException
            // thrown for an unmatched code reaches the caller.
            config = AdSessionConfig.create(creativeCategory, scriptMode)
        } catch (e: IllegalArgumentException) {
            StringUtils.logError("buildAdSessionVideoConfig error: $e")
        }
        return config
    }
}
