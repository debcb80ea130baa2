/*
 * Reports whether the active network offers internet capability, and shows a short toast for the
 * offline case.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast

object NetworkUtils {
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as not connected.
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This capability means the network claims internet access, not that access was validated.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showNoConnectionMessage(context: Context) {
        Toast.makeText(context, "No internet connection detected", Toast.LENGTH_SHORT).show()
    }
}
