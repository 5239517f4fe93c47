/*
 * Publishes a NetworkState for the preferred usable network while the LiveData has active
 * observers. On activation it scans all networks once, then registers a callback for networks with
 * internet, validated and non-VPN capabilities. Networks that pass the same check when reported
 * available are kept in tracked, and each change republishes from that set. The callback is
 * unregistered when the last observer goes away.
 */
package data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

class NetworkStateLiveData(context: Context) : MutableLiveData<NetworkState>() {
    private val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Holds networks reported available that passed the capability check; onLost removes them
     * again.
     */
    private val tracked = linkedSetOf<Network>()
    // True when the previous update found no network with the required capabilities.
    private var missingCapabilities = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (snapshot(network).hasRequiredCapabilities) {
                tracked.add(network)
                updateFromTracked()
            }
        }

        override fun onLost(network: Network) {
            // Only a tracked network triggers a republish, so losing a network that never
            // qualified posts nothing.
            if (tracked.remove(network)) { updateFromTracked() }
        }
    }

    /**
     * Queries all current networks directly, so it works without observers and ignores tracked.
     */
    fun hasRequiredNetwork(): Boolean =
        bestSnapshot(connectivityManager.allNetworks.toList()).hasRequiredCapabilities

    override fun onActive() {
        super.onActive()
        updateFromAll()
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        // Cleared after the full scan so that tracked is rebuilt only from this registration's
        // callbacks, not from a previous active period.
        tracked.clear()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }

    private fun updateFromAll() {
        publish(connectivityManager.allNetworks.toList())
    }

    private fun updateFromTracked() {
        publish(tracked.toList())
    }

    private fun publish(networks: List<Network>) {
        val (transport, hasRequired) = bestSnapshot(networks)
        emit(transport, hasRequired)
    }
    private fun bestSnapshot(networks: List<Network>): NetworkSnapshot {
        val candidates = networks.map(::snapshot).filter(NetworkSnapshot::hasRequiredCapabilities)
        // The smallest transport wins, and minByOrNull keeps the first of equal ones; an empty
        // candidate list, for example when no network is validated, yields NO_DATA and false.
        return candidates.minByOrNull { it.transport } ?: NetworkSnapshot(NetworkTransport.NO_DATA, false)
    }

    private fun snapshot(network: Network): NetworkSnapshot {
        val caps = connectivityManager.getNetworkCapabilities(network)
        return NetworkSnapshot(transportOf(caps), hasRequiredCapabilities(caps))
    }

    /**
     * Wi-Fi is checked before cellular, so a network carrying both counts as Wi-Fi; null
     * capabilities give NO_DATA.
     */
    private fun transportOf(capabilities: NetworkCapabilities?): NetworkTransport = when {
        capabilities == null -> NetworkTransport.NO_DATA
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTransport.TRANSPORT_WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTransport.TRANSPORT_CELLULAR
        else -> NetworkTransport.TRANSPORT_OTHER
    }

    private fun hasRequiredCapabilities(capabilities: NetworkCapabilities?): Boolean =
        capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)

    /**
     * Posts before updating missingCapabilities, so each state carries the flag from the previous
     * update: a first update with no network posts false, and the next one posts true.
     */
    private fun emit(transport: NetworkTransport, hasRequired: Boolean) {
        postState(transport, hasRequired)
        updateMissing(hasRequired)
    }

    private fun postState(transport: NetworkTransport, hasRequired: Boolean) {
        postValue(NetworkState(transport, hasRequired, missingCapabilities))
    }

    private fun updateMissing(hasRequired: Boolean) {
        missingCapabilities = hasRequired.not()
    }
}
