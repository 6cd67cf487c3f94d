/*
 * Reports whether any network on the device has VPN transport. The answer is kept in process-wide
 * fields, so calls to isVpnActive within five minutes skip the ConnectivityManager query. checkVpn
 * always queries and never touches the cache.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object VpnChecker {
    private var lastCheckTime: Long = 0
    private var cachedVpnState = false

    private fun updateCache(isVpn: Boolean) {
        lastCheckTime = System.currentTimeMillis()
        cachedVpnState = isVpn
    }

    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
        val currentTime = System.currentTimeMillis()

        // Reuse the cached result for five minutes
        if (currentTime - lastCheckTime <= 5 * 60 * 1000) {
            return cachedVpnState
        }

        val isVpn = checkVpn(context)
        updateCache(isVpn)
        return isVpn
    }

    fun checkVpn(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }
}
