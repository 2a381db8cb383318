package app.ads3

/**
 * Holds Open Measurement session references.
 */
internal data class OMSessionHolder(
    var omSession: AdSession? = null,
    var omAdEvents: MediaEvents? = null,
    var mediaEvents: MediaEvents? = null
)
