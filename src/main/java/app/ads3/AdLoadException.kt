/*
 * Represents an ad failure with a fixed exception code of 2, forwarding the message, optional ad
 * type and location, formatter and tracker to BaseAdException. Each construction without a trackAd
 * argument creates a new CurrentApplication.
 */
package app.ads3

import adinfo.AdDataFormatter

/**
 * Ad error with a message and an optional ad type and location.
 */
class AdLoadException(
    adContext: AdContext?,
    message: String,
    adType: String = "",
    location: String = "",
    adDataFormatter: AdDataFormatter? = null,
    trackAd: CurrentApplication = CurrentApplication()
) : BaseAdException(
    adContext = adContext,
    errorMessage = message,
    adType = adType,
    location = location,
    adDataFormatter = adDataFormatter,
    exceptionCode = 2,
    trackAd = trackAd
) {
    companion object {
        /**
         * Builds one from a message alone, leaving ad type and location empty and the formatter
         * null.
         */
        fun withMessage(
            adContext: DefaultAdContext?,
            message: String
        ): AdLoadException = AdLoadException(
            adContext = adContext,
            message = message
        )

        fun withAdDetails(
            adContext: AdContext?,
            message: String,
            adType: String,
            location: String
        ): AdLoadException = AdLoadException(
            adContext = adContext,
            message = message,
            adType = adType,
            location = location
        )
    }
}
