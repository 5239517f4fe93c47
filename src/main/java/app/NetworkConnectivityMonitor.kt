package app

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * [ConnectivityMonitor] implementation that tracks the current internet
 * connectivity state and notifies the provided [ConnectivityMonitor.Listener]
 * whenever it changes.
 */
internal class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityMonitor.Listener
) : ConnectivityMonitor {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyNetworkState(network, available = true)
        }

        override fun onLost(network: Network) {
            notifyNetworkState(network, available = false)
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /** Checks if any known network currently has internet capability. */
    override fun isConnected(): Boolean {
        return connectivityManager.allNetworks.any { hasInternetCapability(it) }
    }

    /** Removes the previously registered network callback. */
    override fun release() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /** Notifies the listener about the current overall internet availability. */
    private fun notifyNetworkState(network: Network, available: Boolean) {
        val isConnected = connectivityManager.allNetworks.any { current ->
            if (current == network) available else hasInternetCapability(current)
        }
        listener.onConnectivityChanged(isConnected)
    }

    /** Returns whether the given [network] supports internet connectivity. */
    private fun hasInternetCapability(network: Network): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
