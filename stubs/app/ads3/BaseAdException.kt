// Stand-in for Chartboost's tracking-event data: stores what it is given.
package app.ads3

open class BaseAdException(
    val adContext: AdContext?, val errorMessage: String, val adType: String, val location: String,
    val adDataFormatter: adinfo.AdDataFormatter?, val exceptionCode: Int, val trackAd: CurrentApplication
)
