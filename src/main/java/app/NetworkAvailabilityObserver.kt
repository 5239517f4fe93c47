/*
 * Reports network availability to a callback: observe registers a request for Wi-Fi or cellular
 * networks with ConnectivityManager, then forwards onAvailable as true and onLost as false. Each
 * observe call registers a new, separate callback.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkAvailabilityObserver {
    fun observe(context: Context, onAvailabilityChanged: (Boolean) -> Unit) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.requestNetwork(buildNetworkRequest(), createCallback(onAvailabilityChanged))
    }

    /**
     * A request listing two transport types matches a network that has either one of them.
     */
    private fun buildNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    private fun createCallback(onAvailabilityChanged: (Boolean) -> Unit): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                onAvailabilityChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onAvailabilityChanged(false)
            }
        }
    }
}
