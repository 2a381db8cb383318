/*
 * Pairs an app request with its ad response or load error; the short constructor sets both timing
 * fields to zero.
 */
package app.ads3

data class LoadResult(val appRequest: AppRequest, val adUnit: AdResponse?, val error: errors.LoadError?, val requestResponseCodeNs: Long, val readDataNs: Long) {
    constructor(appRequest: AppRequest, adUnit: AdResponse? = null, error: errors.LoadError? = null) : this(
        appRequest,
        adUnit,
        error,
        0,
        0
    )
}
