/*
 * Data class of ad extension fields; each defaults to an empty string or list, or zero for clkp.
 */
package app.ads3

data class ExtensionModel(val impressionid: String = "", val crtype: String = "", val adId: String = "", val cgn: String = "", val template: String = "", val videoUrl: String = "", val imptrackers: List<String> = listOf(), val params: String = "", val clkp:Int=0)
