/*
 * Reports the active connection as a numeric code and logs its label on each call.
 */
package app.ads3

import android.content.Context
import android.net.ConnectivityManager

/**
 * Detects the current network connection type.
 */
internal class NetworkTypeDetector(private val context: Context) {

    /**
     * Returns the network type as:
     * - 2: No network
     * - 3: WiFi
     * - 4: Mobile (cellular)
     * - 1: Other (unknown type)
     */
    fun getConnectionType(): Int {
        // Branches are tried in order. No connected network gives 2 before the type is checked, a
        // connected Wi-Fi network gives 3, connected cellular gives 4, and any other connected
        // type, such as Ethernet, gives 1. A missing ConnectivityManager counts as no network. The
        // active network info is read again for each branch.
        val networkType = when {
            !isNetworkAvailable(context) -> 2
            getActiveNetworkInfo(context).let {
                it != null && it.isConnected && it.type == ConnectivityManager.TYPE_WIFI
            } -> 3
            getActiveNetworkInfo(context).let {
                it != null && it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE
            } -> 4
            else -> 1
        }

        EmomLogger.d("NETWORK TYPE: ${typeToString(networkType)}")
        return networkType
    }

    private fun getActiveNetworkInfo(context: Context): android.net.NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo

    private fun isNetworkAvailable(context: Context): Boolean = getActiveNetworkInfo(context)?.isConnected == true

    private fun typeToString(type: Int): String = when (type) {
        2 -> "NO_NETWORK"
        3 -> "WIFI"
        4 -> "CELLULAR"
        else -> "UNKNOWN"
    }
}
