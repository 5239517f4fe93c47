/*
 * Reports whether the device is online, either as a one-shot Flow or as observed LiveData. The
 * three check methods run the same capability test on the active network. They differ only in what
 * a false result carries: an error plus the NETWORK source, nothing extra, or the source alone.
 * The two observe methods feed either a Boolean probe or a stream of connection states into
 * mappers, which turn the raw value into a Resource that may be an error.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.telreno.network.error.NoInternetConnectionError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConnectivityRepositoryImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val context: Context
) : ConnectivityRepository {

    /**
     * The probe's Boolean passes through switchMap to DefaultFunctionProvider. With showError
     * true, an offline result becomes a NoInternetConnectionError; with false, it stays a plain
     * false.
     */
    override fun observeConnection(showError: Boolean): ResourceLiveData<Boolean> =
        ResourceRequest.create<Boolean> { request ->
            request.execute(ConnectivityProbe(context))
        }.switchMap(DefaultFunctionProvider(showError))

    override fun checkConnectionWithError(): Flow<Resource<Boolean>> {
        return flow {
            // The lookup runs inside the flow block, so the network is checked when the flow is
            // collected, and each collection emits exactly one value.
            val activeNetwork: Network? = connectivityManager.activeNetwork
            // For example, a validated VPN without the internet capability counts as online. An
            // internet-capable network that is not yet validated counts as offline, and so do null
            // capabilities.
            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            // Online means internet access (or a VPN) on a validated network.
            val resource = if (networkCapabilities != null &&
                (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                true.toResource()
            } else {
                // Of the three check methods, only this one attaches an error to the offline case,
                // so collectors can show it directly.
                false.toResource(
                    source = ResourceSource.NETWORK,
                    error = NoInternetConnectionError()
                )
            }
            emit(resource)
        }
    }

    override fun checkConnection(): Flow<Resource<Boolean>> {
        return flow {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            // Online means internet access (or a VPN) on a validated network.
            val connected = networkCapabilities != null &&
                (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Offline yields a plain false Resource with no source and no error.
            emit(connected.toResource())
        }
    }

    override fun checkConnectionWithSource(): Flow<Resource<Boolean>> {
        return flow {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            // Online means internet access (or a VPN) on a validated network.
            val resource = if (networkCapabilities != null &&
                (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                true.toResource()
            } else {
                // Offline is tagged with the NETWORK source but carries no error.
                false.toResource(source = ResourceSource.NETWORK)
            }
            emit(resource)
        }
    }

    // Lost connections are always reported as errors here, whatever the argument.
    override fun observeConnectionChanges(showError: Boolean): ResourceLiveData<Boolean> =
        LiveDataRequest.create<ConnectionState> { request ->
            request.observe(false, source = LiveDataSupplier(context))
        }.switchMap(ConnectivityStateMapper(true))
}
