/*
 * Per-request ad state: id and location fixed, the remaining fields filled in later.
 */
package app.ads3

data class AppRequest(
    val id: Int,
    val location: String,
    var bidResponse: String?,
    var bannerData: BannerData? = null,
    var adUnit: AdResponse? = null,
    var isTrackedCache: Boolean = false,
    var isTrackedShow: Boolean = false
)
