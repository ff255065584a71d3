package app.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

// Allows getting information about whether the user's device is connected to a fast network.
class ConnectivityChecker(val context: Context) {
    /**
     * The result means different things per API level: validated connectivity on newer devices,
     * link type on older ones.
     */
    fun isConnectedToFastNetwork(): Boolean {
        // Returns whether the user's device is connected to a fast network.

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork only exists from API 23, so older devices fall back to the NetworkInfo
        // type and subtype checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android API 23 (Marshmallow) or greater: Use the `NetworkCapabilities` API.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false  // If null: Not connected to internet.
            // Any validated network counts here, whatever its speed, so a slow validated cellular
            // link returns true and an unvalidated WiFi link returns false.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // On Android API 22 or lower: Use the `NetworkInfo` API.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false  // If null: Not connected to internet.

            // If WiFi enabled: Return `true`.
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) return true

            // If mobile data enabled: Return `true` for faster network types. Return `false` for slower network types.
            if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) return false  // Unrecognized/unexpected connection type: Assume not fast.
            // Only the subtype decides here; unlike the newer branch, this path never checks that
            // the connection is validated.
            return when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_UMTS,     // 3G.
                TelephonyManager.NETWORK_TYPE_HSPAP,    // 3.5G.
                TelephonyManager.NETWORK_TYPE_HSDPA,    // 3.5G.
                TelephonyManager.NETWORK_TYPE_HSUPA,    // 3.5G.
                TelephonyManager.NETWORK_TYPE_LTE,      // 4G.
                TelephonyManager.NETWORK_TYPE_EVDO_0,   // 3G.
                TelephonyManager.NETWORK_TYPE_EVDO_A,   // 3G.
                TelephonyManager.NETWORK_TYPE_EVDO_B,   // 3G.
                TelephonyManager.NETWORK_TYPE_EHRPD,    // 3G.
                TelephonyManager.NETWORK_TYPE_HSPA      // 3.5G.
                -> true
                TelephonyManager.NETWORK_TYPE_GPRS,     // 2G.
                TelephonyManager.NETWORK_TYPE_EDGE,     // 2G.
                TelephonyManager.NETWORK_TYPE_CDMA      // 2G.
                -> false
                else -> false  // Unknown subtype: Assume not fast.
            }
        }
    }
}
