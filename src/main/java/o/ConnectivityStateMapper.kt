/*
 * Turns one ConnectionState into the LiveData that a connection observer sees, with the Boolean
 * flag choosing between quiet values and errors. Connected states always yield true. With the flag
 * set, an offline state becomes a NoInternetConnectionError, and a reconnect after a loss also
 * posts a WasNoInternetConnectionError resource tagged COMPUTED.
 */
package o

import com.telreno.network.error.NoInternetConnectionError
import com.telreno.network.error.WasNoInternetConnectionError

internal class ConnectivityStateMapper(
    private val context: Boolean
) : Function1<ConnectionState, ResourceLiveData<Boolean>> {
    override fun invoke(p1: ConnectionState): ResourceLiveData<Boolean> {
        val liveDate: ResourceLiveData<Boolean> = if (p1.isConnected()) {
            val connectedLiveData = ResourceLiveData.fromSupplier(TrueSupplier)
            // Tell the observer once that the connection came back.
            if (context && p1.wasDisconnected()) {
                connectedLiveData.postValue(
                    Resource<Boolean>(
                        error = ResourceError.from(WasNoInternetConnectionError()),
                        source = ResourceSource.COMPUTED
                    )
                )
            }
            connectedLiveData
        } else {
            if (context) {
                ResourceLiveData.error(ResourceError.from(NoInternetConnectionError()))
            } else {
                // With the flag false, offline is a plain false with no error, the same split that
                // DefaultFunctionProvider makes.
                ResourceLiveData.fromSupplier(FalseSupplier)
            }
        }
        return liveDate
    }
}
