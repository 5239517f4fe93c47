/*
 * Reports validated Wi-Fi or cellular internet connectivity as a cold Flow of NetworkStatus. Each
 * collection registers its own ConnectivityManager callback. The callback emits Available when a
 * matching network appears. It emits Unavailable when one is lost, unless a single-transport
 * network is still marked as up. It is unregistered when the collector is cancelled. The wifiOnly
 * and cellularOnly flags belong to the observer, so every collection of flow shares them.
 */
package domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import shared.NetworkStatus

class NetworkConnectivityObserver (private val context: Context) {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Set while the only connected network uses that single transport
    private var wifiOnly: Boolean = false
    private var cellularOnly: Boolean = false

    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<NetworkStatus> = callbackFlow {
        val networkCallback = object: ConnectivityManager.NetworkCallback() {
            override fun onUnavailable() {
                trySend(NetworkStatus.Unavailable)
            }

            override fun onAvailable(network: Network) {

                // A network with both transports, or with capabilities that cannot be read, sets
                // neither flag but still emits Available.
                val hasWifi = connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                val hasCellular = connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false

                when {
                    !hasWifi && hasCellular -> cellularOnly = true
                    hasWifi && !hasCellular -> wifiOnly = true
                    else -> Unit
                }

                trySend(NetworkStatus.Available)
            }

            // Clears both flags when no active network remains, otherwise only the flag matching
            // the lost network's transport. If a flag is still set, nothing is sent. For example,
            // separate Wi-Fi and cellular networks set both flags; losing cellular clears
            // cellularOnly, but wifiOnly stays true, so Unavailable is suppressed.
            override fun onLost(network: Network) {
                val activeNetwork = connectivityManager.activeNetwork
                val hasWifi = connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                val hasCellular = connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false

                when {
                    activeNetwork == null -> { cellularOnly = false; wifiOnly = false }
                    !hasWifi && hasCellular -> cellularOnly = false
                    hasWifi && !hasCellular -> wifiOnly = false
                    else -> Unit
                }

                if (cellularOnly || wifiOnly) {
                    return
                }

                trySend(NetworkStatus.Unavailable)
            }
        }


        // The two transport types are alternatives, so a network with either one matches, provided
        // it also has validated internet.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // Keeps the flow open until the collector cancels, then unregisters the callback so it
        // stops firing.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
